// Stand-in for the Google Mobile Ads SDK: the UnifiedNativeAd implementation; a blank ad: every asset is null.
package b.d.b.c.f.a;

import android.os.RemoteException;

import b.d.b.c.a.u.j_2;

public class x4 extends j_2 {
    // The remote native ad (f = call to action); with no remote side the ad serves itself.
    public final x4 a = this;
    public z2 c;

    public String f() throws RemoteException {
        return null;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public hl2 c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }
}
