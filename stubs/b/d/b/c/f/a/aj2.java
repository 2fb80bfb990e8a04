// Stand-in for the Google Mobile Ads SDK: the internal native ad loader behind AdLoader (U1 native listener, R1 AdListener, h3 options, Y2 build, k isLoading, Z2 load).
package b.d.b.c.f.a;

import android.os.RemoteException;

public class aj2 {
    h5 nativeListener;

    public void U1(h5 listener) throws RemoteException {
        nativeListener = listener;
    }

    // The blank ad never fails and has no options to apply.
    public void R1(oh2 listener) throws RemoteException {
    }

    public void h3(q2 options) throws RemoteException {
    }

    public aj2 Y2() throws RemoteException {
        return this;
    }

    // A load completes at once, so none is ever in progress.
    public boolean k() throws RemoteException {
        return false;
    }

    public void Z2(wk2 request) throws RemoteException {
        if (nativeListener != null) nativeListener.a.c(new x4());
    }
}
