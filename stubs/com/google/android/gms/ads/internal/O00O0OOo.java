// Stand-in for the mobile ads SDK's task that hands a custom template ad to its listener.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.agh;

final class O00O0OOo implements Runnable {

    private final NativeAdManager O000000o;
    private final OOO O00000Oo;

    O00O0OOo(NativeAdManager manager, String templateId, OOO info) {
        this.O000000o = manager;
        this.O00000Oo = info;
    }

    @Override
    public final void run() {
        // The listener is found again by the ad's own template id.
        new O0O0OOO(O000000o, (agh) O00000Oo.O000O00o).run();
    }
}
