// Stand-in for the B4A runtime: ViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A view; Left, Top, Width and Height are pixels kept in its AbsoluteLayout.LayoutParams.
 * Subclasses create their view in Initialize and then call innerInitialize for the events.
 */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) new View(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Hooks eventName_click and eventName_longclick when the module has those subs. */
    protected void innerInitialize(BA ba, String eventName) {
        setEvents(ba, getObject(), eventName);
    }

    static void setEvents(final BA ba, final View view, String eventName) {
        if (eventName == null || eventName.length() == 0)
            return;
        final String ev = eventName.toLowerCase(BA.cul);
        if (ba.subExists(ev + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(view, ev + "_click"));
        if (ba.subExists(ev + "_longclick"))
            view.setOnLongClickListener(v -> {
                ba.raiseEvent(view, ev + "_longclick");
                return true;
            });
    }

    /** The view's AbsoluteLayout params, created when it has none; null under another kind of parent. */
    private AbsoluteLayout.LayoutParams absoluteParams() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) lp;
        if (lp != null)
            return null;
        AbsoluteLayout.LayoutParams a = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
        getObject().setLayoutParams(a);
        return a;
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null ? lp : absoluteParams();
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).x : getObject().getLeft();
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = absoluteParams();
        if (lp != null) {
            lp.x = left;
            getObject().setLayoutParams(lp);
        }
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).y : getObject().getTop();
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams lp = absoluteParams();
        if (lp != null) {
            lp.y = top;
            getObject().setLayoutParams(lp);
        }
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = params();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = params();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    /** Moves and resizes the view at once. */
    public void SetLayoutAnimated(int durationMs, int left, int top, int width, int height) {
        // durationMs is ignored in this stub, so the new position and size apply at once; B4A's
        // SetLayoutAnimated instead animates the change over that many milliseconds.
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) lp).x = left;
            ((AbsoluteLayout.LayoutParams) lp).y = top;
        }
        lp.width = width;
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** A solid background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
