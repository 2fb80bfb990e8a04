// Stand-in for the Google Mobile Ads SDK: the SDK's main-thread Handler (b_4).
package b.d.b.c.f.a;

import android.os.Handler;
import android.os.Looper;

public class vk {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
