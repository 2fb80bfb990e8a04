/*
 * Holds a DownloadActivity, a host Activity and an ExtractResult, so that showAd can later pass
 * the last two to the activity's showResult.
 */
package app.listeners;

import android.app.Activity;

import app.data.ExtractResult;
import tube.video.download.to.you.DownloadActivity;

public final class DownloadActivityHelper {
    public final DownloadActivity downloadActivity;
    public final Activity hostActivity;
    public final ExtractResult config;

    public DownloadActivityHelper(DownloadActivity downloadActivity, Activity activity, ExtractResult extractResult) {
        this.downloadActivity = downloadActivity;
        this.hostActivity = activity;
        this.config = extractResult;
    }

    /**
     * All three fields are fixed at construction, so repeated calls pass the same pair.
     */
    public final void showAd() {
        downloadActivity.showResult(hostActivity, config);
    }
}
