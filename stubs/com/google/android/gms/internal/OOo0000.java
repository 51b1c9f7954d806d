// Stand-in for the mobile ads SDK's logger: writes to the "Ads" log tag.
package com.google.android.gms.internal;

import android.util.Log;

public final class OOo0000 {

    private static final String TAG = "Ads";

    private OOo0000() {
    }

    public static void O000000o(String message) {
        Log.d(TAG, message);
    }

    public static void O00000Oo(String message) {
        Log.i(TAG, message);
    }

    public static void O00000Oo(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void O00000o0(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void O00000oO(String message) {
        Log.w(TAG, message);
    }
}
