/*
 * Delivers one loaded app install ad to the listener held in the manager's adState. The manager
 * and the ad are fixed at construction, but the listener is looked up only when run() executes, so
 * a listener set or cleared in between decides whether the ad arrives.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.agd;

final class AppInstallAdLoadedTask implements Runnable {

    private agd appInstallAd;

    AppInstallAdLoadedTask(BaseAdManager manager, agd appInstallAd) {
        this.manager = manager;
        this.appInstallAd = appInstallAd;
    }

    @Override
    public final void run() {
        try {
            // With no app install listener set, the ad is silently discarded instead of delivered.
            if (manager.adState.appInstallAdListener != null) {
                manager.adState.appInstallAdListener.onAppInstallAdLoaded(this.appInstallAd);
            }
        } catch (RemoteException e) {
            // RemoteException is logged and swallowed so the posting thread is unaffected.
            OOo0000.O00000o0("Could not call OnAppInstallAdLoadedListener.onAppInstallAdLoaded().", e);
        }
    }

    private BaseAdManager manager;
}
