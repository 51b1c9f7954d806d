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

public abstract class O00OoOO0 extends O0O0O0o {

    protected final abg O00000o;
    protected final O0O0o00 O0000Oo0;

    protected O00OoOO0(Context context, abg adAlertListener, String adUnitId, ams adMetadata, oOO0OOo0 adCache,
                       O0O0o00 collaborators) {
        super(new O00Oo0o0(context, adUnitId, adMetadata, adCache));
        this.O00000o = adAlertListener;
        this.O0000Oo0 = collaborators;
    }

    /**
     * Fails the load with the given error code.
     */
    protected void O000000o(int err) {
        O000000o(err, false);
    }

    protected void O000000o(int err, boolean allowTrigger) {
        OOo0000.O00000oO("Failed to load ad: " + err);
    }

    /**
     * Keeps the loaded ad.
     */
    protected boolean O000000o(OOO success, OOO info) {
        O00000oO.O0000Oo = info;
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
    protected final void O0000ooO() {
    }

    /**
     * Records an impression: nothing is reported here.
     */
    protected final void O0000oo() {
    }

    /**
     * Reports a click to the mediation adapter: none here.
     */
    public void O000OOo() {
    }

    /**
     * Reports an impression to the mediation adapter: none here.
     */
    public void O000OOoO() {
    }

    /**
     * Reports the end of the ad's video: there is no video here.
     */
    public void O000OOoo() {
    }
}
