/*
 * Dialog button handler that opens the system app-details settings screen for this app's own
 * package, in a new task, and then finishes the MainActivity it was built with.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import tube.video.download.to.you.MainActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AppSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mainActivity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mainActivity.startActivity(intent);
        // The activity finishes only after the settings intent has been started, so the request is
        // already made when this screen goes away.
        mainActivity.finish();
    }
}
