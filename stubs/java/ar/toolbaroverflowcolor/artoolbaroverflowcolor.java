// Stand-in for the toolbar overflow-colour class module: tints the androidx Toolbar's overflow
// ("three dots") icon (written from the app's callers; not the original library).
package ar.toolbaroverflowcolor;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;
import anywheresoftware.b4a.BA;

public class artoolbaroverflowcolor {

    public String _initialize(BA ba, Object toolbar, int color) {
        Toolbar bar = (Toolbar) toolbar;
        Drawable icon = bar.getOverflowIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(color);
            bar.setOverflowIcon(icon);
        }
        return "";
    }
}
