// Stand-in for the Google Mobile Ads SDK: AdLoader (a its context, b the internal loader).
package b.d.b.c.a;

import android.content.Context;

import b.d.b.c.f.a.aj2;

public class d {
    public final Context a;
    public final aj2 b;

    public d(Context context, aj2 loader) {
        a = context;
        b = loader;
    }
}
