package app.listeners;

import tube.video.download.to.you.DownloadActivity;

public final class IgnoreResultCallback implements b.a.b.m_2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
    }

    @Override
    public final void a(Object obj) {
        b.a.a.r_2 request = (b.a.a.r_2) obj;
        int i = DownloadActivity.REQUEST_ID;
    }
}
