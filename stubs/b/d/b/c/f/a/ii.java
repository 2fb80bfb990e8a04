// Stand-in for the Google Mobile Ads SDK: the rewarded ad inside RewardedAd (Q2 set callback, i4 show).
package b.d.b.c.f.a;

import android.app.Activity;
import android.os.RemoteException;

import b.d.b.c.d.b_2;

import com.google.android.gms.ads.rewarded.RewardItem;

public class ii {
    // The remote rewarded ad; with no remote side the ad serves itself.
    public final ii a = this;
    public boolean loaded;
    ki callback;

    public void Q2(ki callback) throws RemoteException {
        this.callback = callback;
    }

    // Draws nothing: opens, rewards 1 and closes at once.
    public void i4(b_2<Activity> activity) throws RemoteException {
        if (!loaded) return;
        loaded = false;
        if (callback == null) return;
        callback.a.onRewardedAdOpened();
        callback.a.onUserEarnedReward(new RewardItem(1, ""));
        callback.a.onRewardedAdClosed();
    }
}
