// Stand-in for the B4A runtime: LayoutBuilder, written from the app's callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/** What the designer scripts call. The layout files are already in device pixels. */
public class LayoutBuilder {
    /** One view of a loaded layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The layouts are written for the device's pixels, so the scale rate changes nothing. */
    public static void setScaleRate(double rate) {
    }

    /** The layouts are written for the device's pixels, so nothing is moved. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
    }

    /** The approximate screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(dm.widthPixels / (double) dm.xdpi, dm.heightPixels / (double) dm.ydpi);
    }
}
