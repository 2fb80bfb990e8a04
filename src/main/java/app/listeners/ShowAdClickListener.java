/*
 * Dialog button handler that dismisses the dialog and then shows an ad. A loaded rewarded ad is
 * shown with an ActivityAdListener attached and the reward button hidden. Otherwise
 * InterstitialAdManager is used: it loads an interstitial if none exists, and shows one only when
 * the value read for "p_r_interval" has passed since the last show.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.view.View;

import b.d.b.c.f.a.ii;
import b.d.b.c.f.a.ki;

import app.ads.InterstitialAdManager;
import tube.video.download.to.you.DownloadActivity;

public final class ShowAdClickListener implements DialogInterface.OnClickListener {
    public final DownloadActivity activity;

    public ShowAdClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadActivity downloadActivity = this.activity;
        dialogInterface.dismiss();
        if (downloadActivity.rewardedAd.isLoaded()) {
            ActivityAdListener activityAdListener = new ActivityAdListener(downloadActivity);
            downloadActivity.rewardButton.setVisibility(View.GONE);
            ii adWrapper = downloadActivity.rewardedAd.ad;
            try {
                // Calls on adWrapper.a can throw RemoteException; it is logged with a fixed
                // message and the handler ends without showing anything.
                adWrapper.a.Q2(new ki(activityAdListener));
                adWrapper.a.i4(new b.d.b.c.d.b_2<>(downloadActivity));
                return;
            } catch (RemoteException e) {
                b.d.b.c.c.j_2.f3("#007 Could not call remote method.", e);
                return;
            }
        } else {
            InterstitialAdManager instance = InterstitialAdManager.getInstance();
            Context applicationContext = downloadActivity.getApplicationContext();
            if (instance.interstitial == null) {
                instance.load(applicationContext);
            }
            // Times are in seconds: with lastShownTime 1000 and an interval of 60, a click at 1059
            // does nothing, while one at 1060 goes on.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (currentTimeMillis - instance.lastShownTime >= b.d.d.s.g.a().b("p_r_interval")) {
                b.d.b.c.a.l_2 interstitialAd = instance.interstitial;
                // A missing interstitial, or one whose a() is false, leads to requestAd instead of
                // a show.
                if (interstitialAd != null && interstitialAd.a()) {
                    instance.loading = false;
                    // The time is recorded before g() is called, so the next interval counts from
                    // this show.
                    instance.lastShownTime = currentTimeMillis;
                    instance.interstitial.g();
                    return;
                }
                instance.requestAd();
                return;
            }
            // Inside the interval nothing is shown or requested.
            return;
        }
    }
}
