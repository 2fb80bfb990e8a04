package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;
import tube.video.download.to.you.DownloadActivity;

public final class DialogCloseListener implements ActionDialog.ButtonClickListener {
    public static final DialogCloseListener INSTANCE = new DialogCloseListener();

    public DialogCloseListener() {
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        int i2 = DownloadActivity.REQUEST_ID;
        dialog.dismiss();
    }
}
