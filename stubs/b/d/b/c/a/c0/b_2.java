// Stand-in for the Google Mobile Ads SDK: RewardedAdCallback.
package b.d.b.c.a.c0;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class b_2 {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }
}
