/*
 * Builds one shared h view and keeps requesting ads into it. loadBanner() creates the view on
 * first use and, when no size is set yet, picks one from the long that g.a().b() returns for
 * "banner_type". It then installs a failure listener and calls requestAd(). The adLoaded flag
 * lives on the shared instance and is only ever set to true, so the single retry it guards happens
 * at most once for the manager's lifetime.
 */
package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;

import b.d.b.c.a.m_2;
import b.d.b.c.f.a.vk;

public class BannerAdManager {
    /**
     * Created lazily by getInstance(), which uses double-checked locking on the class.
     */
    public static BannerAdManager instance;
    public b.d.b.c.a.h adView;
    public boolean adLoaded = false;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            synchronized (BannerAdManager.class) {
                if (instance == null) {
                    instance = new BannerAdManager();
                }
            }
        }
        return instance;
    }

    public void loadBanner(Context context) {
        if (adView == null) {
            adView = new b.d.b.c.a.h(context);
            adView.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        }

        // Sizing runs only while the view has no size, so later loadBanner() calls keep the first
        // size chosen.
        if (adView.getAdSize() == null) {
            long bannerType = b.d.d.s.g.a().b("banner_type");
            if (bannerType == 1L) {

                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Screen width in dp; for example, 1080 px at density 3.0 gives 360.
                int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                b.d.b.c.a.f adSize = b.d.b.c.a.f.g;

                Handler handler = vk.b_4;
                Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
                int adHeight;
                if (resources == null) {
                    adHeight = -1;
                } else {
                    DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                    if (displayMetrics2 == null) {
                        adHeight = -1;
                    } else {
                        Configuration configuration = resources.getConfiguration();
                        if (configuration == null) {
                            adHeight = -1;
                        } else if (configuration.orientation == configuration.orientation) {
                            adHeight = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                        } else {
                            adHeight = Math.round(displayMetrics2.widthPixels / displayMetrics2.density);
                        }
                    }
                }
                b.d.b.c.a.f adSize2;
                // -1 means the resources, metrics or configuration were unavailable, so the fixed
                // size o is used instead of a computed one.
                if (adHeight == -1) {
                    adSize2 = b.d.b.c.a.f.o;
                } else {
                    // The cap is 15% of the screen height in dp, but no more than 90; for example,
                    // a height of 640 dp gives round(96) = 96, which is capped to 90.
                    int maxHeight = Math.min(90, Math.round(0.15f * adHeight));
                    // Height tiers depend on the width; a width of 360 dp falls through to the
                    // last branch: round(360 / 320 * 50) = round(56.25) = 56.
                    int adHeightFromWidth = adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f) :
                            (adWidth > 632 ? 81 :
                                    (adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f) :
                                            (adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f))));
                    // The height is clamped to the cap, then raised to at least 50; with a width
                    // of 360 and a cap of 90 this gives min(56, 90) = 56, then max(56, 50) = 56,
                    // so the size is 360x56.
                    adHeight = Math.max(Math.min(adHeightFromWidth, maxHeight), 50);
                    adSize2 = new b.d.b.c.a.f(adWidth, adHeight);
                }
                adSize2.d = true;
                adView.setAdSize(adSize2);
            } else {
                adView.setAdSize(b.d.b.c.a.f.m);
            }
        }


        // A new listener replaces the previous one on every loadBanner() call; adLoaded is set
        // before the retry, so a second qualifying failure does not retry again.
        adView.setAdListener(new b.d.b.c.a.c() {
            @Override
            public void u(m_2 i) {
                // Retry once for error codes 0 and 3
                if (!adLoaded && (i.a == 0 || i.a == 3)) {
                    adLoaded = true;
                    requestAd();
                }
            }
        });
        requestAd();
    }

    /**
     * Builds an empty request with the nested builder and passes it to a(); does nothing until
     * loadBanner() has created the view.
     */
    public final void requestAd() {
        if (adView != null) {
            b.d.b.c.a.e adRequest = new b.d.b.c.a.e.a()
                    .a();
            adView.a(adRequest);
        }
    }

}
