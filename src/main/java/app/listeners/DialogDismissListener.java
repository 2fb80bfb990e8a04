package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;
import tube.video.download.to.you.DownloadActivity;

public final class DialogDismissListener implements ActionDialog.ButtonClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    public DialogDismissListener() {
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        int i2 = DownloadActivity.REQUEST_ID;
        dialog.dismiss();
    }
}
