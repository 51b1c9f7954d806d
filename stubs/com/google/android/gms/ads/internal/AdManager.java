// Stand-in for the mobile ads SDK's ad manager base: no ads are fetched; failures are logged.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.abc;
import com.google.android.gms.internal.abg;
import com.google.android.gms.internal.afo;
import com.google.android.gms.internal.ams;
import com.google.android.gms.internal.oOO0OOo0;

public abstract class AdManager extends BaseAdManager {

    protected final abg adAlertListener;
    protected final Collaborators collaborators;

    protected AdManager(Context context, abg adAlertListener, String adUnitId, ams adMetadata, oOO0OOo0 adCache,
                       Collaborators collaborators) {
        super(new AdState(context, adUnitId, adMetadata, adCache));
        this.adAlertListener = adAlertListener;
        this.collaborators = collaborators;
    }

    /**
     * Fails the load with the given error code.
     */
    protected void failLoad(int err) {
        failLoad(err, false);
    }

    protected void failLoad(int err, boolean allowTrigger) {
        OOo0000.O00000oO("Failed to load ad: " + err);
    }

    /**
     * Keeps the loaded ad.
     */
    protected boolean O000000o(OOO success, OOO info) {
        adState.loadedAd = info;
        return true;
    }

    protected abstract boolean O000000o(abc adWebView, OOO adInfo, boolean z);

    /**
     * Loads the given number of ads: none are fetched here.
     */
    protected boolean O000000o(abc adWebView, afo adSlot, int count) {
        return false;
    }

    /**
     * Reloads the ad: there is none to reload here.
     */
    protected void O00000o(boolean retry) {
    }

    protected abstract void O0000oo0();

    /**
     * The URL of a mediated ad: none here.
     */
    protected final String O00000o0(OOO info) {
        return null;
    }

    /**
     * Records a click: nothing is reported here.
     */
    protected final void recordClick() {
    }

    /**
     * Records an impression: nothing is reported here.
     */
    protected final void recordImpression() {
    }

    /**
     * Reports a click to the mediation adapter: none here.
     */
    public void onAdClicked() {
    }

    /**
     * Reports an impression to the mediation adapter: none here.
     */
    public void onAdImpression() {
    }

    /**
     * Reports the end of the ad's video: there is no video here.
     */
    public void onVideoEnd() {
    }
}
