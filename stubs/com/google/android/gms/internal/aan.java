// Stand-in for the mobile ads SDK's holder of its measurement services.
package com.google.android.gms.internal;

public final class aan {

    private final aam activeViewTracker = new aam();

    public aam activeViewTracker() {
        return activeViewTracker;
    }
}
