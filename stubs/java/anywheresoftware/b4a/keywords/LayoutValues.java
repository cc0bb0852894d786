// Stand-in for the B4A runtime: LayoutValues, written from the app's callers.
package anywheresoftware.b4a.keywords;

/** A screen size in pixels and its density. */
public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The diagonal in inches, taking 160 pixels per inch at scale 1. */
    public double getApproximateScreenSize() {
        return Math.hypot(Width, Height) / (160.0 * Scale);
    }
}
