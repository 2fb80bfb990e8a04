// Stand-in for the Google Mobile Ads SDK: wraps an AdListener.
package b.d.b.c.f.a;

import b.d.b.c.a.c;

public class oh2 {
    public final c a;

    public oh2(c listener) {
        a = listener;
    }
}
