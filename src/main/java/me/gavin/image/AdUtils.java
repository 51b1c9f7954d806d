/*
 * Wraps the mobile ads SDK: a one-time initialization, which App runs at startup, and insertion of
 * a banner into any container, where the banner stays hidden until an ad actually loads.
 */
package me.gavin.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class AdUtils {

    /**
     * 初始化广告
     */
    public static void initAds(Context context) {
        MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
    }

    /**
     * 添加条幅广告，加载完成后才显示
     */
    public static void addBannerAd(ViewGroup viewContainer, String adUnitId) {
        final AdView adView = new AdView(viewContainer.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        // Starts GONE so the container takes no space while loading or if loading fails.
        adView.setVisibility(View.GONE);
        viewContainer.addView(adView);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Only a successful load reveals the view; a failed load leaves it hidden.
                adView.setVisibility(View.VISIBLE);
            }
        });
        // The request is made after the listener is attached, so the onAdLoaded callback cannot be
        // missed.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
