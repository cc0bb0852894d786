// Stand-in for the material-dialogs wrapper's builder: builds an android.app.AlertDialog and raises
// event_ButtonPressed / event_CustomViewReady (written from the app's callers; not the original library).
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_END = Gravity.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText;
    private Typeface titleTypeface, contentTypeface;
    private Integer titleColor, contentColor, positiveColor, negativeColor, backgroundColor;
    private Integer titleGravity, contentGravity;
    private boolean autoDismiss = true;
    private int customViewHeight = -1;
    // The custom panel is made once per CustomView call and kept for later Shows of this builder.
    private PanelWrapper customPanel;
    private AbsoluteLayout customHolder;

    /** Starts a new, empty dialog description; events are raised on ba as eventName_ButtonPressed etc. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        title = content = positiveText = negativeText = null;
        titleTypeface = contentTypeface = null;
        titleColor = contentColor = positiveColor = negativeColor = backgroundColor = null;
        titleGravity = contentGravity = null;
        autoDismiss = true;
        customViewHeight = -1;
        customPanel = null;
        customHolder = null;
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialogBuilderWrapper Content(CharSequence content) {
        this.content = content;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
        negativeText = text;
        return this;
    }

    /** The first typeface is for the title and buttons, the second for the content. */
    public MaterialDialogBuilderWrapper Typeface(Typeface titleAndButtons, Typeface contentTypeface) {
        titleTypeface = titleAndButtons;
        this.contentTypeface = contentTypeface;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleColor(int color) {
        titleColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentColor(int color) {
        contentColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeColor(int color) {
        negativeColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Accepted and ignored: these dialogs have no icon. */
    public MaterialDialogBuilderWrapper MaxIconSize(int size) {
        return this;
    }

    /** Accepted and ignored: these dialogs have no input field. */
    public MaterialDialogBuilderWrapper InputType(int inputType) {
        return this;
    }

    /** False keeps the dialog open after a button press until MaterialDialogWrapper.Dismiss. */
    public MaterialDialogBuilderWrapper AutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** Gives the dialog an empty panel of the given height (px), passed to event_CustomViewReady. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int heightPx) {
        // The wrapInScrollView argument is ignored in this stub, so the panel is never put inside
        // a scroll view; the material-dialogs library wraps the custom view in a scroll view when
        // that flag is true.
        customViewHeight = heightPx;
        customPanel = null;
        customHolder = null;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    /** Accepted and ignored: AlertDialog keeps its own button bar layout. */
    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
        return this;
    }

    /** Accepted and ignored: these dialogs have no list items. */
    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
        return this;
    }

    /** Accepted and ignored: AlertDialog keeps its own button bar layout. */
    public MaterialDialogBuilderWrapper ButtonStackedGravity(int gravity) {
        return this;
    }

    public void Show() {
        Activity activity = ba.findActivity();
        if (activity == null) {
            throw new IllegalStateException("MaterialDialog: no activity to show " + eventName + " on");
        }
        MaterialDialogWrapper wrapper = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        if (title != null) b.setTitle(title);
        if (content != null) b.setMessage(content);
        if (positiveText != null) b.setPositiveButton(positiveText, null);
        if (negativeText != null) b.setNegativeButton(negativeText, null);
        boolean raiseReady = false;
        if (customViewHeight >= 0) {
            if (customPanel == null) {
                customPanel = new PanelWrapper();
                customPanel.Initialize(ba, "");
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                int width = Math.min(dm.widthPixels, dm.heightPixels) - (int) (48 * dm.density);
                customPanel.getObject().setLayoutParams(
                        new AbsoluteLayout.LayoutParams(width, customViewHeight, 0, 0));
                customHolder = new AbsoluteLayout(activity);
                customHolder.addView(customPanel.getObject());
                raiseReady = true;
            } else if (customHolder.getParent() != null) {
                ((ViewGroup) customHolder.getParent()).removeView(customHolder);
            }
            b.setView(customHolder);
        }
        AlertDialog dialog = b.create();
        wrapper.setObject(dialog);
        if (raiseReady) {
            ba.raiseEvent(wrapper, eventName + "_customviewready", wrapper, customPanel, 0);
        }
        dialog.show();
        style(dialog);
        listen(dialog, wrapper, AlertDialog.BUTTON_POSITIVE, MaterialDialogWrapper.ACTION_POSITIVE);
        listen(dialog, wrapper, AlertDialog.BUTTON_NEGATIVE, MaterialDialogWrapper.ACTION_NEGATIVE);
        listen(dialog, wrapper, AlertDialog.BUTTON_NEUTRAL, MaterialDialogWrapper.ACTION_NEUTRAL);
    }

    // Replaces AlertDialog's own click handling so that AutoDismiss(False) can keep it open.
    private void listen(AlertDialog dialog, MaterialDialogWrapper wrapper, int which, String action) {
        Button button = dialog.getButton(which);
        if (button == null) return;
        boolean dismiss = autoDismiss;
        String event = eventName + "_buttonpressed";
        BA target = ba;
        button.setOnClickListener(v -> {
            if (dismiss) dialog.dismiss();
            target.raiseEvent(wrapper, event, wrapper, action);
        });
    }

    private void style(AlertDialog dialog) {
        if (backgroundColor != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        int titleId = dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleView = titleId == 0 ? null : dialog.findViewById(titleId);
        if (titleView != null) {
            if (titleTypeface != null) titleView.setTypeface(titleTypeface);
            if (titleColor != null) titleView.setTextColor(titleColor);
            if (titleGravity != null) titleView.setGravity(titleGravity);
        }
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            if (contentTypeface != null) message.setTypeface(contentTypeface);
            if (contentColor != null) message.setTextColor(contentColor);
            if (contentGravity != null) message.setGravity(contentGravity);
            if (content instanceof Spanned) message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveColor);
        styleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeColor);
        styleButton(dialog.getButton(AlertDialog.BUTTON_NEUTRAL), null);
    }

    private void styleButton(Button button, Integer color) {
        if (button == null) return;
        if (titleTypeface != null) button.setTypeface(titleTypeface);
        if (color != null) button.setTextColor(color);
    }
}
