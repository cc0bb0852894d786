// Stand-in for the B4A runtime: CSBuilder, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text. Each style method opens a span at the current end; Pop closes the last one
 * opened and PopAll closes all, so a span covers the text appended while it was open.
 */
public class CSBuilder {
    private SpannableStringBuilder text;
    private final Deque<Object[]> open = new ArrayDeque<>(); // {span, start}

    public CSBuilder Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    /** A click on the text raises eventName_click(tag) on ba. */
    public CSBuilder Clickable(BA ba, String eventName, Object tag) {
        return push(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(CSBuilder.this, eventName + "_click", tag);
            }
        });
    }

    public CSBuilder Pop() {
        Object[] entry = open.pop();
        int start = (Integer) entry[1];
        if (start < text.length()) {
            text.setSpan(entry[0], start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }

    /** The styled text. */
    public CharSequence getObject() {
        return text;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[] {span, text.length()});
        return this;
    }
}
