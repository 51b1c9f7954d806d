// Stand-in for the mobile ads SDK's task that fails a load which got no web view.
package com.google.android.gms.ads.internal;

final class O0O00oO implements Runnable {

    private final WebViewAdLoadTask O000000o;

    O0O00oO(WebViewAdLoadTask task) {
        this.O000000o = task;
    }

    @Override
    public final void run() {
        O000000o.owner.O000000o(0);
    }
}
