// Stand-in for the B4A runtime: EditTextWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** An EditText. */
public class EditTextWrapper extends ViewWrapper<EditText> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.context));
        innerInitialize(ba, eventName);
    }

    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
