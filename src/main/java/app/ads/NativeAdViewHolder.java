/*
 * Holds one inflated UnifiedNativeAdView and fills it from a j_2 ad. The constructor registers
 * each child view with the ad view once. populate() then sets the text, icon, price, rating and
 * media visibility from the ad's values and finally passes the ad to setNativeAd(). This lets the
 * same holder be refilled for each new ad.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.d.b.c.a.r_2;
import b.d.b.c.f.a.hl2;
import b.d.b.c.f.a.x4;
import b.d.b.c.f.a.z2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tube.video.download.to.you.R;

public class NativeAdViewHolder extends NativeAdTag {
    public UnifiedNativeAdView adView;

    public NativeAdViewHolder(UnifiedNativeAdView view) {
        adView = view;

        // Moves the attribution view to the top of its parent's drawing order, above its siblings.
        adView.findViewById(R.id.ad_attribution).bringToFront();

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    }

    public void populate(b.d.b.c.a.u.j_2 nativeAd, boolean showWithMedia) {
        // A null headline or body leaves the text already in the view unchanged.
        if (nativeAd.b() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        }

        if (nativeAd.a() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        Button callToActionView = (Button) adView.getCallToActionView();
        // The cast to x4 gives access to its a and c fields; an ad of any other class throws
        // ClassCastException here.
        x4 nativeAdImpl = (x4) nativeAd;
        String callToAction = null;
        try {
            // If a RemoteException is thrown, the button text is set to null.
            callToAction = nativeAdImpl.a.f();
        } catch (RemoteException e) {
        }
        callToActionView.setText(callToAction);

        z2 icon = nativeAdImpl.c;
        // A missing icon is hidden with GONE, which removes its space from the layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A missing price uses INVISIBLE instead, which keeps its space.
        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }
        // The rating bar is hidden both when the value is absent and when it is exactly 0; for
        // example, 0.0 hides it and 4.5 is set on the bar.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else if (nativeAd.e().floatValue() == 0.0) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() != null) {
            hl2 mediaContent = (hl2) nativeAd.c();

            try {
                // When a video controller exists, it is passed to b.b(); a RemoteException skips
                // this step.
                if (mediaContent.a.getVideoController() != null) {
                    mediaContent.b.b(mediaContent.a.getVideoController());
                }
            } catch (RemoteException e) {
            }

            mediaContent.b.a(new r_2.a() {
                @Override
                public void a() {
                }
            });
        }

        // showWithMedia comes from isTallEnough(); false hides the media view, true shows it again.
        if (!showWithMedia) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            adView.getMediaView().setVisibility(View.VISIBLE);
        }

        // Called last, so the ad is attached only after every child view has been filled.
        adView.setNativeAd(nativeAd);
    }
}
