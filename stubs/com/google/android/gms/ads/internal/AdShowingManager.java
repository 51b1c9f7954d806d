// Stand-in for the mobile ads SDK's manager that shows a loaded ad.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOO;

abstract class AdShowingManager extends BaseAdManager {

    AdShowingManager(AdState state) {
        super(state);
    }

    /**
     * Shows the loaded ad.
     */
    abstract void showAd(OOO ad);
}
