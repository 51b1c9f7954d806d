// Stand-in for the mobile ads SDK's AdView: an empty view of the ad's size; no ads are fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    private AdListener listener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
    }

    /**
     * The unit id is dropped here, unlike in the SDK's AdView, which keeps it for its ad requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The load finishes at once; the listener set now hears of it from the main thread.
        final AdListener loadListener = listener;
        if (loadListener != null) {
            new Handler(Looper.getMainLooper()).post(loadListener::onAdLoaded);
        }
    }
}
