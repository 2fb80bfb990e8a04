/*
 * Button handler that always dismisses the dialog. It finishes MainActivity only when remoteConfig
 * is set and that entry's title is exactly "0"; otherwise the activity stays open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.MediaEntry;
import app.ui.dialog.ActionDialog;
import tube.video.download.to.you.MainActivity;

public final class ExitCheckDialogListener implements ActionDialog.ButtonClickListener {
    public final MainActivity activity;

    public ExitCheckDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        MainActivity mainActivity = this.activity;
        dialog.dismiss();
        MediaEntry mediaEntry = mainActivity.remoteConfig;
        // The null check runs first, so a missing remoteConfig leaves the activity running instead
        // of throwing.
        if (mediaEntry != null && mediaEntry.title.equals("0")) {
            mainActivity.finish();
        }
    }
}
