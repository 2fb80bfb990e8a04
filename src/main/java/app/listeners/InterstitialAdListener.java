/*
 * Ties ad callbacks to the reward button of the DownloadActivity reached through an AdHolder. F
 * shows the button with the milkshake animation, but only when InterstitialAdManager reports it
 * can show. n grants one download, writes the new total to markView and hides the button. u hides
 * the button on error.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.InterstitialAdManager;
import app.util.AppUtils;
import tube.video.download.to.you.DownloadActivity.AdHolder;
import tube.video.download.to.you.R;

public class InterstitialAdListener extends b.d.b.c.a.c {
    public final AdHolder holder;

    public InterstitialAdListener(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public void F() {
        if (InterstitialAdManager.getInstance().canShow()) {
            AdHolder adHolder = this.holder;
            adHolder.activity.rewardButton.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(adHolder.activity.getApplicationContext(), R.anim.milkshake);
            adHolder.activity.rewardButton.startAnimation(loadAnimation);
        }
    }

    @Override
    public void n() {
        AdHolder adHolder = this.holder;
        // The number 1 is joined into the text as a string, so the toast reads "more 1 downloads".
        AppUtils.showToast(adHolder.activity.getApplicationContext(), "Congratulations! You have more " + 1 + " downloads");
        // The value returned after adding 1 is what markView displays, so the label follows the
        // stored count rather than a local tally.
        long incrementPlayCount = AppUtils.incrementPlayCount(adHolder.activity.getApplicationContext(), 1);
        adHolder.activity.markView.setText(String.valueOf(incrementPlayCount));
        // INVISIBLE, rather than GONE, keeps the button's space in the layout, so surrounding
        // views do not shift.
        adHolder.activity.rewardButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void u(b.d.b.c.a.m_2 error) {
        this.holder.activity.rewardButton.setVisibility(View.INVISIBLE);
    }
}
