// Stand-in for the mobile ads SDK's task that hands one ad of a multi-ad response to its listener.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.ago;

import java.util.List;

final class MultiAdLoadedTask implements Runnable {

    private final NativeAdManager manager;
    private final ago ad;

    MultiAdLoadedTask(NativeAdManager manager, ago ad, int index, List futures) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // The ads of a multi-ad response are content ads (see MultiAdBuildTask).
        new ContentAdLoadedTask(manager, (agf) ad).run();
    }
}
