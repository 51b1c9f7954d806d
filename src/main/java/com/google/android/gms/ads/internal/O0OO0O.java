package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.cd;
import com.google.android.gms.internal.o0OO00OO;

final class O0OO0O implements cd {

    O0OO0O(O0OoOo host, OOO request, Runnable action) {
        this.O000000o = request;
        this.O00000Oo = action;
    }

    @Override
    public final void O000000o() {
        // Nothing is dispatched once the request's O0000Ooo flag is set; otherwise the action goes
        // to o0OO00OO.O00000Oo.
        if (!O000000o.O0000Ooo) {
            O00Oo0OO.O00000oO();
            o0OO00OO.O00000Oo(O00000Oo);
        }
    }

    private OOO O000000o;
    private Runnable O00000Oo;
}
