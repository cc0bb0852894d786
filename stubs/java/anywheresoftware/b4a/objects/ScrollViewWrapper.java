// Stand-in for the B4A runtime: ScrollViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A vertical ScrollView holding one inner panel. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    public void Initialize(BA ba, String eventName) {
        setObject(new ScrollView(ba.context));
        innerPanel(getObject());
        innerInitialize(ba, eventName);
    }

    /** The inner panel, added when the scroll view has none. */
    static ViewGroup innerPanel(ScrollView sv) {
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return (ViewGroup) sv.getChildAt(0);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(innerPanel(getObject()));
        return p;
    }

    /** Scrolls now and again after the pending layout, when the panel's new height is known. */
    public void setScrollPosition(final int y) {
        final ScrollView sv = getObject();
        sv.scrollTo(0, y);
        sv.post(() -> sv.scrollTo(0, y));
    }
}
