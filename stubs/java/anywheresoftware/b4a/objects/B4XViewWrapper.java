// Stand-in for the B4A runtime: B4XViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view seen through the cross-platform API. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    public static class XUI {
        /** A new empty panel. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            // eventName is ignored; B4A raises the panel's events with it.
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(new BALayout(ba.context));
            return w;
        }

        public B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }

    /** A typeface and a size (scaled by the density when drawn). */
    public static class B4XFont {
        final Typeface typeface;
        final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
