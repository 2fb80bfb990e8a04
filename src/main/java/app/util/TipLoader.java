package app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.NativeAdContainer;
import app.ads.NativeAdManager;

import b.c.a.f;
import b.c.a.g;
import b.c.a.k.l_2;
import b.c.a.k.p.c.i_2;
import b.c.a.k.p.c.w;

import tube.video.download.to.you.R;

/**
 * Show tip and ads
 */
public class TipLoader implements Runnable {
    public g requestManager;
    public FrameLayout container;

    public TipLoader(FrameLayout container, g requestManager) {
        this.container = container;
        this.requestManager = requestManager;
    }

    @Override
    public void run() {
        final FrameLayout frameLayout = container;
        final g gm = requestManager;

        LayoutInflater inflater = (LayoutInflater) frameLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.frame_tip_small, frameLayout, false);

        final TextView textView = itemView.findViewById(R.id.tip_body);
        final ImageView imageView = itemView.findViewById(R.id.tip_image);

        textView.setText(b.d.d.s.g.a().c("tip_today"));

        final String tipImage = b.d.d.s.g.a().c("tip_image");

        f requestBuilder = gm.a();
        requestBuilder.G = tipImage;
        requestBuilder.K = true;

        requestBuilder.b(new b.c.a.o.e()
                .s(new b.c.a.k.f<>(
                        new l_2[]{new i_2(), new w(10)}), true)).A(imageView);

        frameLayout.removeAllViews();
        frameLayout.addView(itemView);

        ProgressBar spinner = new ProgressBar(frameLayout.getContext().getApplicationContext(), null, android.R.attr.progressBarStyleLarge);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        spinner.setLayoutParams(params);
        spinner.setVisibility(View.VISIBLE);
        spinner.getIndeterminateDrawable()
                .setColorFilter(frameLayout.getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        frameLayout.addView(spinner);


        Context context = container.getContext();
        NativeAdManager adManager = NativeAdManager.getInstance();
        boolean useBigAdMob;

        NativeAdContainer nativeAdContainer = new NativeAdContainer(container);
        useBigAdMob = nativeAdContainer.isTallEnough();

        adManager.adContainer = nativeAdContainer;

        if (adManager.nativeAd != null) {
            nativeAdContainer.getHolder().bind(adManager.nativeAd, useBigAdMob);
        } else {
            if (adManager.adLoaded) {
                if (nativeAdContainer.container != null)
                    nativeAdContainer.container.removeAllViews();
            }
        }
        adManager.loadAd(context);
    }
}
