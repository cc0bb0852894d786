// Stand-in for the AppCompat library wrapper's helper object: only the drawable tint is used
// (written from the app's callers; not the original library).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public class AppCompatBase {

    /** Tints the drawable in place with the given colour. */
    public void SetDrawableTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
