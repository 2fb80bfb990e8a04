/*
 * Reacts to an earned reward by building an InterstitialAdListener around a new AdHolder of the
 * activity and calling its n(), which grants one extra download.
 */
package app.listeners;

import com.google.android.gms.ads.rewarded.RewardItem;

import tube.video.download.to.you.DownloadActivity;

public class ActivityAdListener extends b.d.b.c.a.c0.b_2 {
    public final DownloadActivity activity;

    public ActivityAdListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        new InterstitialAdListener(activity.new AdHolder()).n();
    }
}
