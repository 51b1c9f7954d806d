// Stand-in for the mobile ads SDK's click listener of an ad's web view.
package com.google.android.gms.ads.internal;

import android.view.View;

final class WebViewClickListener implements View.OnClickListener {

    private final ClickReporter clickReporter;

    WebViewClickListener(WebViewAdLoadTask task, ClickReporter clickReporter) {
        this.clickReporter = clickReporter;
    }

    @Override
    public final void onClick(View view) {
        clickReporter.recordClick();
    }
}
