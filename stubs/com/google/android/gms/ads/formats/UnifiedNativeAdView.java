// Stand-in for the Google Mobile Ads SDK: UnifiedNativeAdView; holds the asset views and the ad shown.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.d.b.c.a.u.j_2;

public class UnifiedNativeAdView extends FrameLayout {
    MediaView mediaView;
    View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView;
    j_2 nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { mediaView = v; }

    public MediaView getMediaView() { return mediaView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setIconView(View v) { iconView = v; }

    public View getIconView() { return iconView; }

    public void setPriceView(View v) { priceView = v; }

    public View getPriceView() { return priceView; }

    public void setStarRatingView(View v) { starRatingView = v; }

    public View getStarRatingView() { return starRatingView; }

    /**
     * Only stores the ad; the real view also registers it with the asset views to track
     * impressions and clicks.
     */
    public void setNativeAd(j_2 ad) { nativeAd = ad; }
}
