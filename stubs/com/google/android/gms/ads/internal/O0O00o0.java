// Stand-in for the mobile ads SDK's click listener of an ad's web view.
package com.google.android.gms.ads.internal;

import android.view.View;

final class O0O00o0 implements View.OnClickListener {

    private final O0O0o0 O000000o;

    O0O00o0(WebViewAdLoadTask task, O0O0o0 clickReporter) {
        this.O000000o = clickReporter;
    }

    @Override
    public final void onClick(View view) {
        O000000o.O000000o();
    }
}
