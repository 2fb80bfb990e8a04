// Stand-in for the Google Mobile Ads SDK: builds the internal loader behind AdLoader.Builder.
package b.d.b.c.f.a;

import android.content.Context;

public class oi2 {
    public oi2(ei2 factory, Context context, String adUnitId, gb adapterCreator) {
    }

    public aj2 b(Context context, boolean unused) {
        return new aj2();
    }
}
