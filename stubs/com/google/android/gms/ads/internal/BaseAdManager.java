// Stand-in for the mobile ads SDK's base of its ad managers: holds the ad state.
package com.google.android.gms.ads.internal;

public abstract class BaseAdManager {

    public final AdState adState;

    protected BaseAdManager(AdState state) {
        this.adState = state;
    }
}
