/*
 * Hands one loaded agf content ad to the content ad listener stored in the manager's adState. The
 * listener is read when run() executes rather than when the task is built, so whichever listener
 * is set at that moment receives the ad, while the ad itself is fixed at construction.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.agf;

final class ContentAdLoadedTask implements Runnable {

    private agf contentAd;

    ContentAdLoadedTask(BaseAdManager manager, agf contentAd) {
        this.manager = manager;
        this.contentAd = contentAd;
    }

    @Override
    public final void run() {
        try {
            // The listener may be unset; the loaded content ad is then dropped without any
            // callback.
            if (manager.adState.contentAdListener != null) {
                manager.adState.contentAdListener.onContentAdLoaded(this.contentAd);
            }
        } catch (RemoteException e) {
            // A failing remote listener is only logged, so run() never throws RemoteException.
            OOo0000.O00000o0("Could not call OnContentAdLoadedListener.onContentAdLoaded().", e);
        }
    }

    private BaseAdManager manager;
}
