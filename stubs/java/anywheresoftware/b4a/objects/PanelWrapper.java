// Stand-in for the B4A runtime: PanelWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A panel: a BALayout whose children are placed in pixels. */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
