/*
 * Loads native ads through one shared d loader and renders them into the attached
 * NativeAdContainer. loadAd() returns early while the loader's k() reports true. Otherwise it
 * resets adLoaded and adContainer, builds the loader once with a success listener and a failure
 * listener, and sends a new request. Both outcomes call populateContainer(), which renders the
 * held ad or clears the container after a failure, then starts the next load.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import b.d.b.c.a.m_2;
import b.d.b.c.a.s_2;
import b.d.b.c.f.a.aj2;
import b.d.b.c.f.a.ei2;
import b.d.b.c.f.a.gb;
import b.d.b.c.f.a.h5;
import b.d.b.c.f.a.oh2;
import b.d.b.c.f.a.oi2;
import b.d.b.c.f.a.q2;
import b.d.b.c.f.a.sh2;
import b.d.b.c.f.a.si2;
import b.d.b.c.f.a.wk2;

public class NativeAdManager {
    public static NativeAdManager instance;
    public NativeAdContainer adContainer;

    public b.d.b.c.a.u.j_2 nativeAd;
    public b.d.b.c.a.d adLoader;
    public boolean adLoaded = false;
    public String adUnitId;

    public NativeAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager("ca-app-pub-0000000000000000~0000000000");
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when no container is attached. With a held ad it renders that ad, with media
     * shown according to isTallEnough(); with no ad, a failed load clears the container. It then
     * calls loadAd(), which detaches the container again.
     */
    public final void populateContainer(Context context) {
        NativeAdContainer container = this.adContainer;
        if (container != null) {
            boolean adSized = container.isTallEnough();
            if (nativeAd != null) {
                container.getHolder().populate(nativeAd, adSized);
            } else if (adLoaded && adContainer != null && adContainer.container != null) {
                adContainer.container.removeAllViews();
            }
            loadAd(context);
        }
    }

    public void loadAd(Context context) {
        // The class lock serialises calls, so the k() check, the loader creation and the request
        // cannot interleave.
        synchronized (NativeAdManager.class) {
            if (adLoader != null) {
                boolean loading = false;
                try {
                    // If a RemoteException is thrown, loading stays false and a new request goes
                    // ahead.
                    loading = adLoader.b.k();
                } catch (RemoteException e) {
                }
                if (loading) {
                    return;
                }
            }

            // Detaches the container, so a later result is shown only if a caller sets adContainer
            // again before it arrives.
            adLoaded = false;
            adContainer = null;

            AdLoadedListener listener = new AdLoadedListener(this, context);

            s_2.a videoOptionsBuilder = new s_2.a();
            videoOptionsBuilder.a = true;
            b.d.b.c.a.s_2 videoOptions = new s_2(videoOptionsBuilder, null);

            b.d.b.c.a.u.c.a adOptionsBuilder = new b.d.b.c.a.u.c.a();
            adOptionsBuilder.d = videoOptions;
            b.d.b.c.a.u.c adOptions = adOptionsBuilder.a();

            // The loader is built once and reused; the listeners created in this block keep the
            // context from the first call.
            if (adLoader == null) {
                b.d.b.c.c.j_2.q(context, "context cannot be null");
                ei2 loaderFactory = si2.j.b_4;
                gb adapterFactory = new gb();
                aj2 loaderBuilder = (aj2) new oi2(loaderFactory, context, adUnitId, adapterFactory).b(context, false);

                try {
                    loaderBuilder.U1(new h5(listener));
                } catch (RemoteException e) {
                }
                b.d.b.c.a.c adListener = new b.d.b.c.a.c() {
                    @Override
                    public void u(m_2 i) {
                        // Marks the failure so that populateContainer() clears the container when
                        // no ad is held.
                        adLoaded = true;
                        populateContainer(context);
                    }
                };

                try {
                    loaderBuilder.R1(new oh2(adListener));
                } catch (RemoteException e2) {
                }

                try {
                    loaderBuilder.h3(new q2(adOptions));
                } catch (RemoteException e3) {
                }

                b.d.b.c.a.d adLoader2 = null;

                try {
                    adLoader2 = new b.d.b.c.a.d(context, loaderBuilder.Y2());
                } catch (RemoteException e4) {
                }
                adLoader = adLoader2;
            }

            b.d.b.c.a.e adRequest = new b.d.b.c.a.e.a()
                    .a();

            b.d.b.c.a.d loader = adLoader;
            wk2 requestData = adRequest.a;
            try {
                // Each call sends a fresh request built from an empty builder.
                loader.b.Z2(sh2.a(loader.a, requestData));
            } catch (RemoteException e5) {
            }
        }
    }
}
