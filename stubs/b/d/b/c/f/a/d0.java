// Stand-in for the Google Mobile Ads SDK: the feature flags (G2 one of them) and their reader.
package b.d.b.c.f.a;

import android.content.Context;

public class d0 {
    public static final q_2<Boolean> G2 = new q_2<>(false);

    public static void a(Context context) {
    }

    public <T> T a(q_2<T> flag) {
        return flag.a;
    }
}
