// Stand-in for the Google Mobile Ads SDK: turns an AdRequest's data into the request a loader takes.
package b.d.b.c.f.a;

import android.content.Context;

public class sh2 {
    public static wk2 a(Context context, wk2 request) {
        return request;
    }
}
