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

    boolean loading;

    // A load is in progress until the blank ad arrives, a moment later on the main thread.
    public boolean k() throws RemoteException {
        return loading;
    }

    public void Z2(wk2 request) throws RemoteException {
        loading = true;
        // The delay is fixed at one second, where the SDK's timing depends on the network; the
        // request is ignored.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            loading = false;
            if (nativeListener != null) nativeListener.a.c(new x4());
        }, 1000);
    }
}
