// Stand-in for the Google Mobile Ads SDK: UnifiedNativeAd (a body, b headline, c media content, d price, e star rating) and its loaded listener (a).
package b.d.b.c.a.u;

import b.d.b.c.f.a.hl2;

public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract hl2 c();

    public abstract String d();

    public abstract Double e();

    public interface a {
        void c(j_2 ad);
    }
}
