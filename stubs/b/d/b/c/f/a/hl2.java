// Stand-in for the Google Mobile Ads SDK: a native ad's MediaContent (b its VideoController); a blank ad has none.
package b.d.b.c.f.a;

import android.os.RemoteException;

import b.d.b.c.a.r_2;

public class hl2 {
    // The remote media content; with no remote side it serves itself.
    public final hl2 a = this;
    public final r_2 b = new r_2();

    public Object getVideoController() throws RemoteException {
        return null;
    }
}
