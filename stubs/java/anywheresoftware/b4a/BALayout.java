// Stand-in for the B4A runtime: BALayout, written from the app's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** The root of an activity and the view of a panel: children placed by left, top, width, height in px. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    /** The device density, as Common.Density. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
