// Stand-in for the B4A runtime: EditTextWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** An EditText. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.context));
        innerInitialize(ba, eventName);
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
}
