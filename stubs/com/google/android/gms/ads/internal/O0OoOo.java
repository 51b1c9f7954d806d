// Stand-in for the mobile ads SDK's manager that shows a loaded ad.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;

abstract class O0OoOo extends O0O0O0o {

    O0OoOo(O00Oo0o0 state) {
        super(state);
    }

    /**
     * Shows the loaded ad.
     */
    abstract void O00000o(OOO ad);
}
