// Stand-in for the mobile ads SDK's AdListener: only the callback for a finished load.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Called on the main thread once a load has finished.
     */
    public void onAdLoaded() {
    }
}
