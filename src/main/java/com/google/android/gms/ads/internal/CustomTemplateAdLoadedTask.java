/*
 * Delivers one loaded aih custom template ad to a listener in the manager's adState map. The map
 * key is the string that the ad's O0000Ooo returns, and the lookup happens when run() executes, so
 * the listener used is whatever the map holds for that key at that moment.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.aih;

final class CustomTemplateAdLoadedTask implements Runnable {

    private aih customTemplateAd;

    CustomTemplateAdLoadedTask(BaseAdManager manager, aih customTemplateAd) {
        this.manager = manager;
        this.customTemplateAd = customTemplateAd;
    }

    @Override
    public final void run() {
        try {
            String templateId = customTemplateAd.O0000Ooo();
            // There is no null check here: the map must hold a listener for this ad's key.
            manager.adState.customTemplateAdListeners.get(templateId).onCustomTemplateAdLoaded(customTemplateAd);

        } catch (RemoteException e) {
            OOo0000.O00000o0("Could not call onCustomTemplateAdLoadedListener.onCustomTemplateAdLoaded().", e);
        }
    }

    private BaseAdManager manager;
}
