/*
 * DialogInterface button handler that finishes the MainActivity it holds, whatever button index
 * was pressed, without dismissing the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

import tube.video.download.to.you.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
