// Stand-in for the mobile ads SDK's log level check.
package com.google.android.gms.internal;

import android.util.Log;

public final class oOO0O0O0 {

    private oOO0O0O0() {
    }

    public static boolean O000000o(int level) {
        return Log.isLoggable("Ads", level);
    }
}
