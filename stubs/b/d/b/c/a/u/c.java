// Stand-in for the Google Mobile Ads SDK: NativeAdOptions and its Builder (d = video options, a = build).
package b.d.b.c.a.u;

import b.d.b.c.a.s_2;

public class c {
    public static class a {
        public s_2 d;

        public c a() {
            return new c();
        }
    }
}
