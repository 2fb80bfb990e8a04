/*
 * Stateless button handler that dismisses the dialog it was clicked in, whatever index or view it
 * receives.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;

public final class DialogDismissHandler implements ActionDialog.ButtonClickListener {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DialogDismissHandler INSTANCE = new DialogDismissHandler();

    public DialogDismissHandler() {
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        dialog.dismiss();
    }
}
