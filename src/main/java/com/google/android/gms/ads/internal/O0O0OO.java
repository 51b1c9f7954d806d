package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.agf;

final class O0O0OO implements Runnable {

    private agf O000000o;

    O0O0OO(O0O0O0o parent, agf contentAd) {
        this.O00000Oo = parent;
        this.O000000o = contentAd;
    }

    @Override
    public final void run() {
        try {
            // The listener may be unset; the loaded content ad is then dropped without any
            // callback.
            if (O00000Oo.O00000oO.O0000oO0 != null) {
                O00000Oo.O00000oO.O0000oO0.O000000o(this.O000000o);
            }
        } catch (RemoteException e) {
            // A failing remote listener is only logged, so run() never throws RemoteException.
            OOo0000.O00000o0("Could not call OnContentAdLoadedListener.onContentAdLoaded().", e);
        }
    }

    private O0O0O0o O00000Oo;
}
