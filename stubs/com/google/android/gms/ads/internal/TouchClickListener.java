// Stand-in for the mobile ads SDK's touch listener of an ad's web view: a touch counts as a click.
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchClickListener implements View.OnTouchListener {

    private final ClickReporter clickReporter;

    TouchClickListener(WebViewAdLoadTask task, ClickReporter clickReporter) {
        this.clickReporter = clickReporter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        clickReporter.recordClick();
        return false;
    }
}
