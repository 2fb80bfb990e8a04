/*
 * Replaces the clicked dialog with a FeedbackDialog about the activity's current url. It relabels
 * the feedback dialog's cancel button and registers that button as the negative button, with a
 * listener that only dismisses. It then shows the new dialog and dismisses the old one.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.dialog.ActionDialog;
import app.ui.dialog.FeedbackDialog;
import tube.video.download.to.you.DownloadActivity;

public final class CancelDialogListener implements ActionDialog.ButtonClickListener {
    public final DownloadActivity activity;

    public CancelDialogListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        DownloadActivity downloadActivity = this.activity;

        FeedbackDialog feedbackDialog = new FeedbackDialog(downloadActivity, downloadActivity.url);

        feedbackDialog.binding.cancelButton.setText("CANCEL");
        View cancelView = feedbackDialog.negativeButton = feedbackDialog.binding.cancelButton;
        feedbackDialog.negativeListener = DialogDismissListener.INSTANCE;
        cancelView.setOnClickListener(feedbackDialog);

        feedbackDialog.show();
        // The clicked dialog is dismissed only after the feedback dialog has been shown.
        dialog.dismiss();
    }
}
