// Stand-in for the B4A runtime: ImageViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** An ImageView. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new ImageView(ba.context));
        innerInitialize(ba, eventName);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    /** FILL stretches the image over the view, CENTER shows it unscaled, anything else fits it inside. */
    public void setGravity(int gravity) {
        ImageView.ScaleType type = gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER;
        getObject().setScaleType(type);
    }
}
