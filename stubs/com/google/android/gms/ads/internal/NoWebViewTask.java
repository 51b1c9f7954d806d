// Stand-in for the mobile ads SDK's task that fails a load which got no web view.
package com.google.android.gms.ads.internal;

final class NoWebViewTask implements Runnable {

    private final WebViewAdLoadTask task;

    NoWebViewTask(WebViewAdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.failLoad(0);
    }
}
