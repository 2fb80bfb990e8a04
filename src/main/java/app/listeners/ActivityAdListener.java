package app.listeners;

import tube.video.download.to.you.DownloadActivity;

public class ActivityAdListener extends b.d.b.c.a.c0.b_2 {
    public final DownloadActivity activity;

    public ActivityAdListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }
}
