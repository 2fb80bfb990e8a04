// Stand-in for the Google Mobile Ads SDK: wraps the UnifiedNativeAd loaded listener.
package b.d.b.c.f.a;

import b.d.b.c.a.u.j_2;

public class h5 {
    public final j_2.a a;

    public h5(j_2.a listener) {
        a = listener;
    }
}
