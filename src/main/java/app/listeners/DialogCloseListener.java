/*
 * Stateless button handler that dismisses the dialog it was clicked in and ignores the button
 * index and view.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;

public final class DialogCloseListener implements ActionDialog.ButtonClickListener {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DialogCloseListener INSTANCE = new DialogCloseListener();

    public DialogCloseListener() {
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        dialog.dismiss();
    }
}
