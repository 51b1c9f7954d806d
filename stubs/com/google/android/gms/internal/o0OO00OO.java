// Stand-in for the mobile ads SDK's thread and URL utilities: URLs are logged, never fetched.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class o0OO00OO {

    /**
     * Posts to the main thread.
     */
    public static final Handler O000000o = new Handler(Looper.getMainLooper());

    private o0OO00OO() {
    }

    /**
     * Runs a task off the main thread.
     */
    public static void O00000Oo(Runnable task) {
        new Thread(task).start();
    }

    /**
     * Pings a tracking URL: with no network, the URL is handed to the log.
     */
    public static void O00000Oo(Context context, String userAgent, String url) {
        OOo0000.O000000o("Pinging URL: " + url);
    }

    /**
     * The URL that an ad's page loads from.
     */
    public static String O000000o(String baseUrl) {
        return baseUrl;
    }
}
