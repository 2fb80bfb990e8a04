// Stand-in for the Google Mobile Ads SDK: a native ad image (b_4 its Drawable).
package b.d.b.c.f.a;

import android.graphics.drawable.Drawable;

public class z2 {
    public Drawable b_4;
}
