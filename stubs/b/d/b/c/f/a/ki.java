// Stand-in for the Google Mobile Ads SDK: wraps a RewardedAdCallback.
package b.d.b.c.f.a;

import b.d.b.c.a.c0.b_2;

public class ki {
    public final b_2 a;

    public ki(b_2 callback) {
        a = callback;
    }
}
