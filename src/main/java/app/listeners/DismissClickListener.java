package app.listeners;

import android.content.DialogInterface;

import tube.video.download.to.you.DownloadActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = DownloadActivity.REQUEST_ID;
        dialogInterface.dismiss();
    }
}
