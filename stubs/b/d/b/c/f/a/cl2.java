// Stand-in for the Google Mobile Ads SDK: the task that completes MobileAds initialization.
package b.d.b.c.f.a;

import android.content.Context;

public class cl2 implements Runnable {
    final zk2 mobileAds;

    public cl2(zk2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
    }

    @Override
    public void run() {
        mobileAds.e = true;
    }
}
