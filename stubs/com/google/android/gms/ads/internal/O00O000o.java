// Stand-in for the mobile ads SDK's task that fails a load whose response carries an error.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOOO00O;

final class O00O000o implements Runnable {

    private final O00OoOO0 O000000o;
    private final OOOO00O O00000Oo;

    O00O000o(O00OoOO0 manager, OOOO00O response) {
        this.O000000o = manager;
        this.O00000Oo = response;
    }

    @Override
    public final void run() {
        O000000o.O000000o(O00000Oo.O00000oO);
    }
}
