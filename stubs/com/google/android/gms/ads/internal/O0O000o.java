// Stand-in for the mobile ads SDK's touch listener of an ad's web view: a touch counts as a click.
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class O0O000o implements View.OnTouchListener {

    private final O0O0o0 O000000o;

    O0O000o(WebViewAdLoadTask task, O0O0o0 clickReporter) {
        this.O000000o = clickReporter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        O000000o.O000000o();
        return false;
    }
}
