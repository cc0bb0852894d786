// Stand-in for the B4A runtime: Msgbox, written from the app's callers.
package anywheresoftware.b4a;

/** Modal message boxes are not used by the app; the activities only reset and dismiss them. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean force) {
    }
}
