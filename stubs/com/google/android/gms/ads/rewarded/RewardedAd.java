// Stand-in for the Google Mobile Ads SDK: RewardedAd. A load succeeds at once with a blank ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import b.d.b.c.a.e;
import b.d.b.c.f.a.ii;

public class RewardedAd {
    public final ii ad = new ii();

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(e request, RewardedAdLoadCallback callback) {
        ad.loaded = true;
        callback.onRewardedAdLoaded();
    }

    public boolean isLoaded() {
        return ad.loaded;
    }
}
