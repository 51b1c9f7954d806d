// Stand-in for the mobile ads SDK's task that hands a custom template ad to its listener.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.agh;

final class TemplateAdLoadedTask implements Runnable {

    private final NativeAdManager manager;
    private final OOO info;

    TemplateAdLoadedTask(NativeAdManager manager, String templateId, OOO info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        // The listener is found again by the ad's own template id.
        new CustomTemplateAdLoadedTask(manager, (agh) info.O000O00o).run();
    }
}
