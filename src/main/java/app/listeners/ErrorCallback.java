/*
 * Ignores the error object it receives and shows a fixed toast, using the application context of
 * the DownloadActivity it was built with.
 */
package app.listeners;

import app.util.AppUtils;
import tube.video.download.to.you.DownloadActivity;

public final class ErrorCallback implements b.a.b.m_2 {
    public final DownloadActivity activity;

    public ErrorCallback(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void a(Object error) {
        AppUtils.showToast(activity.getApplicationContext(), "Error. Error due to incorrect file name format or out of space!");
    }
}
