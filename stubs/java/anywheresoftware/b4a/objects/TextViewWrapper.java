// Stand-in for the B4A runtime: TextViewWrapper, the text members Label and EditText share, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

/** A TextView or a subclass of it. */
public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
