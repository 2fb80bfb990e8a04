/*
 * Button handler that dismisses the dialog and opens the store. When remoteConfig exists with
 * title "0", it opens the store for that entry's filePath and finishes MainActivity. Otherwise it
 * opens the store for this app's own package and keeps the activity open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.MediaEntry;
import app.ui.dialog.ActionDialog;
import tube.video.download.to.you.MainActivity;

public final class RateDialogListener implements ActionDialog.ButtonClickListener {
    public final MainActivity activity;

    public RateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onButtonClick(Dialog dialog, int i, View view) {
        MainActivity mainActivity = this.activity;
        dialog.dismiss();
        MediaEntry mediaEntry = mainActivity.remoteConfig;
        if (mediaEntry != null) {
            if (mediaEntry.title.equals("0")) {
                MainActivity.openStore(mainActivity, mainActivity.remoteConfig.filePath);
                mainActivity.finish();
                return;
            }
            // Reached when the title is anything other than "0"; the null case below does the same
            // thing.
            MainActivity.openStore(mainActivity, mainActivity.getPackageName());
            return;
        }
        MainActivity.openStore(mainActivity, mainActivity.getPackageName());
    }
}
