// Stand-in for the mobile ads SDK's precondition checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class O000o000 {

    private O000o000() {
    }

    /**
     * Throws with the given message unless called on the main thread.
     */
    public static void O00000Oo(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
