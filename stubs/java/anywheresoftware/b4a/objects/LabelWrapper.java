// Stand-in for the B4A runtime: LabelWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A TextView. */
public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.context));
        innerInitialize(ba, eventName);
    }
}
