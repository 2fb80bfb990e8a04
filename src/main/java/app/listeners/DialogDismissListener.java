/*
 * Stateless button handler that dismisses its dialog and ignores the button index and view passed
 * with the click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;

public final class DialogDismissListener implements ActionDialog.ButtonClickListener {
    /**
     * Used as the negative-button listener for the feedback dialog built by CancelDialogListener.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    public DialogDismissListener() {
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        dialog.dismiss();
    }
}
