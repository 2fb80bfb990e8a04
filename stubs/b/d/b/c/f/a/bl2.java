// Stand-in for the Google Mobile Ads SDK: tells an initialization listener the status.
package b.d.b.c.f.a;

import b.d.b.c.a.x.c;

public class bl2 implements Runnable {
    final zk2 mobileAds;
    final c listener;

    public bl2(zk2 mobileAds, c listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(mobileAds.h);
    }
}
