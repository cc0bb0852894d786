// Stand-in for the SpinKit loading-indicator wrapper: an indeterminate android ProgressBar; the
// spinner styles are not rebuilt (written from the app's callers; not the original library).
package spinkitwrapper;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import anywheresoftware.b4a.objects.ViewWrapper;

public class spinKitWrapper extends ViewWrapper<ProgressBar> {
    /** Style constant; the app reads it through an instance. Any style draws the same spinner. */
    public static final String FADING_CIRCLE = "FADING_CIRCLE";

    public void setSpinKitColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** Accepted and ignored: there is one spinner style. */
    public void setSpinKitType(Object type) {
    }

    /** Starts the spinner. */
    public void goForIt() {
        ProgressBar bar = getObject();
        bar.setIndeterminate(true);
        bar.setVisibility(View.VISIBLE);
    }
}
