// Stand-in for the Google Mobile Ads SDK: an SDK internal set up with the context at initialization.
package b.d.b.c.f.a;

import android.content.Context;

public class ab {
    public static ab b;

    public void a(Context context, String appId) {
    }
}
