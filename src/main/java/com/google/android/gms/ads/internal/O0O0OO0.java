package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.agd;

final class O0O0OO0 implements Runnable {

    private agd O000000o;

    O0O0OO0(O0O0O0o parent, agd appInstallAd) {
        this.O00000Oo = parent;
        this.O000000o = appInstallAd;
    }

    @Override
    public final void run() {
        try {
            // With no app install listener set, the ad is silently discarded instead of delivered.
            if (O00000Oo.O00000oO.O0000o != null) {
                O00000Oo.O00000oO.O0000o.O000000o(this.O000000o);
            }
        } catch (RemoteException e) {
            // RemoteException is logged and swallowed so the posting thread is unaffected.
            OOo0000.O00000o0("Could not call OnAppInstallAdLoadedListener.onAppInstallAdLoaded().", e);
        }
    }

    private O0O0O0o O00000Oo;
}
