/*
 * Holds an OOO and a Runnable. On each O000000o call it reads the OOO's flag at that moment, so
 * setting the flag after construction still stops the Runnable from being handed on.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.cd;
import com.google.android.gms.internal.o0OO00OO;

final class BackgroundActionCallback implements cd {

    BackgroundActionCallback(AdShowingManager host, OOO request, Runnable action) {
        this.request = request;
        this.action = action;
    }

    @Override
    public final void O000000o() {
        // Nothing is dispatched once the request's O0000Ooo flag is set; otherwise the action goes
        // to o0OO00OO.O00000Oo.
        if (!request.O0000Ooo) {
            O00Oo0OO.O00000oO();
            o0OO00OO.O00000Oo(action);
        }
    }

    private OOO request;
    private Runnable action;
}
