// Stand-in for the Google Mobile Ads SDK: the InitializationStatus MobileAds reports (no adapters here).
package b.d.b.c.f.a;

import b.d.b.c.a.x.b_2;

public class el2 implements b_2 {
    public el2(zk2 mobileAds) {
    }
}
