// Stand-in for the B4A runtime: CanvasWrapper (only its BitmapWrapper), written from the app's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {

    /** A bitmap loaded from the assets or from a file. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.getDirAssets().equals(dir)
                    ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Not a bitmap: " + fileName);
                setObject(bitmap);
            }
        }

        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
                throws IOException {
            Initialize(dir, fileName);
            setObject(scaled(getObject(), width, height, keepAspectRatio));
        }

        /** A new bitmap of the given size; keepAspectRatio fits it inside width x height. */
        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            BitmapWrapper result = new BitmapWrapper();
            result.setObject(scaled(getObject(), width, height, keepAspectRatio));
            return result;
        }

        private static Bitmap scaled(Bitmap bitmap, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                width = Math.round(bitmap.getWidth() * scale);
                height = Math.round(bitmap.getHeight() * scale);
            }
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
        }
    }
}
