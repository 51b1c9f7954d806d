/*
 * Hands the host's currently loaded ad to the host's own showAd; the host is fixed when the task
 * is built.
 */
package com.google.android.gms.ads.internal;

final class ShowAdTask implements Runnable {

    ShowAdTask(AdShowingManager host) {
        this.O000000o = host;
    }

    @Override
    public final void run() {
        // The field is read when run() executes, not when this task is created.
        O000000o.showAd(O000000o.adState.loadedAd);
    }

    private AdShowingManager O000000o;
}
