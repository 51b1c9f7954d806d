package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.aih;

final class O0O0OOO implements Runnable {

    private aih O000000o;

    O0O0OOO(O0O0O0o parent, aih customTemplateAd) {
        this.O00000Oo = parent;
        this.O000000o = customTemplateAd;
    }

    @Override
    public final void run() {
        try {
            String s = O000000o.O0000Ooo();
            // There is no null check here: the map must hold a listener for this ad's key.
            O00000Oo.O00000oO.O0000oOO.get(s).O000000o(O000000o);

        } catch (RemoteException e) {
            OOo0000.O00000o0("Could not call onCustomTemplateAdLoadedListener.onCustomTemplateAdLoaded().", e);
        }
    }

    private O0O0O0o O00000Oo;
}
