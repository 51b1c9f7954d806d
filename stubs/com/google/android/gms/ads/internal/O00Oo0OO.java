// Stand-in for the mobile ads SDK's registry of shared services.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.aan;
import com.google.android.gms.internal.afa;

public final class O00Oo0OO {

    private static final afa flags = new afa();
    private static final aan services = new aan();

    private O00Oo0OO() {
    }

    /**
     * Readies the thread and URL utilities: the stand-in's need nothing.
     */
    public static void O00000oO() {
    }

    /**
     * Readies the renderers: the stand-in's need nothing.
     */
    public static void O00000o() {
    }

    public static afa O0000oO0() {
        return flags;
    }

    public static aan services() {
        return services;
    }
}
