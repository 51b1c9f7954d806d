// Stand-in for the mobile ads SDK's AdView: an empty view; no ads are fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The load finishes at once; the listener set now hears of it from the main thread.
        final AdListener loadListener = listener;
        if (loadListener != null) {
            new Handler(Looper.getMainLooper()).post(loadListener::O000000o);
        }
    }
}
