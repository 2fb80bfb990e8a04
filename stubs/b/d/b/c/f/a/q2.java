// Stand-in for the Google Mobile Ads SDK: wraps NativeAdOptions.
package b.d.b.c.f.a;

import b.d.b.c.a.u.c;

public class q2 {
    public final c a;

    public q2(c options) {
        a = options;
    }
}
