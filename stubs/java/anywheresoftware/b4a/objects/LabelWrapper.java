// Stand-in for the B4A runtime: LabelWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A TextView. */
public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.context));
        innerInitialize(ba, eventName);
    }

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
