// Stand-in for the B4A runtime: BitmapDrawable, written from the app's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A drawable showing a bitmap. */
public class BitmapDrawable extends AbsObjectWrapper<Drawable> {

    public void Initialize(Bitmap bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap));
    }
}
