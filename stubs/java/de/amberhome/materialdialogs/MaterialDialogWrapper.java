// Stand-in for the material-dialogs wrapper's dialog object: wraps the android.app.AlertDialog that
// MaterialDialogBuilderWrapper.Show made (written from the app's callers; not the original library).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    /** The action strings passed to event_ButtonPressed. */
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";

    public void Dismiss() {
        AlertDialog dialog = getObject();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
