// Stand-in for the Google Mobile Ads SDK: the MobileAds singleton behind MobileAds.initialize.
package b.d.b.c.f.a;

import android.content.Context;

import b.d.b.c.a.x.b_2;
import b.d.b.c.a.x.c;

import java.util.ArrayList;
import java.util.List;

public class zk2 {
    static zk2 instance;
    public final Object b_4 = new Object();
    public final ArrayList<c> a_4 = new ArrayList<>();
    public boolean d, e;
    public wj2 c;
    public b_2 h;

    public static synchronized zk2 d() {
        if (instance == null) instance = new zk2();
        return instance;
    }

    public static b_2 b(List<Object> adapterStatus) {
        return new el2(d());
    }

    public void c(Context context) {
        if (c == null) c = new wj2();
    }

    // The SDK version.
    public String a() {
        // A fixed text, not a version number as the real SDK gives.
        return "stand-in";
    }

    public class a {
        public a(Object unused) {
        }
    }
}
