// Stand-in for the mobile ads SDK's task that fails a load whose response carries an error.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOOO00O;

final class LoadErrorTask implements Runnable {

    private final AdManager manager;
    private final OOOO00O response;

    LoadErrorTask(AdManager manager, OOOO00O response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public final void run() {
        manager.failLoad(response.O00000oO);
    }
}
