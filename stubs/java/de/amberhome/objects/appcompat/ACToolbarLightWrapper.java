// Stand-in for the AppCompat library wrapper's light toolbar: a plain androidx Toolbar
// (written from the app's callers; not the original library).
package de.amberhome.objects.appcompat;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {

    /** Background colour of the toolbar. */
    @Override
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** Adds a view to the toolbar (width and height in px, gravity 0 = the toolbar's default). */
    public void AddView(View view, int width, int height, int gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
    }
}
