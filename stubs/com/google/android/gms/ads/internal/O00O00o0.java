// Stand-in for the mobile ads SDK's task that hands one ad of a multi-ad response to its listener.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.ago;

import java.util.List;

final class O00O00o0 implements Runnable {

    private final NativeAdManager O000000o;
    private final ago O00000Oo;

    O00O00o0(NativeAdManager manager, ago ad, int index, List futures) {
        this.O000000o = manager;
        this.O00000Oo = ad;
    }

    @Override
    public final void run() {
        // The ads of a multi-ad response are content ads (see O00O00Oo).
        new O0O0OO(O000000o, (agf) O00000Oo).run();
    }
}
