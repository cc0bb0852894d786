// Stand-in for the B4A runtime: StringUtils, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {

    /** The height in pixels the text takes in the view, wrapped to the view's width. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        width = Math.max(0, width - view.getPaddingLeft() - view.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build()
                .getHeight();
    }
}
