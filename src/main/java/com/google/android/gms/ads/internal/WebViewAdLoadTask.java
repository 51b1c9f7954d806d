package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.OO0o000;
import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.afo;
import com.google.android.gms.internal.afp;
import com.google.android.gms.internal.apo;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.cg;
import com.google.android.gms.internal.o0OO00OO;

/**
 * Hands the response to a custom-rendered listener when one accepts it; otherwise it builds a web
 * view and its renderer.
 */
final class WebViewAdLoadTask implements Runnable {
    private afo adRequest;
    final O00o0 owner;
    final OOOO00O response;
    final OO0o000 requestInfo;

    WebViewAdLoadTask(O00o0 webViewLoader, OOOO00O adResponse, OO0o000 adRequestInfo, afo adRequest) {
        this.owner = webViewLoader;
        this.response = adResponse;
        this.requestInfo = adRequestInfo;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        if (this.response.O00000Oo.O0000oO0 && this.owner.O00000oO.O00oOooO != null) {
            String url = null;
            if (this.response.O00000Oo.O000000o != null) {
                O00Oo0OO.O00000oO();
                url = o0OO00OO.O000000o(this.response.O00000Oo.O000000o);
            }
            afp adRenderer = new afp(this.owner, url, this.response.O00000Oo.O00000Oo);
            // Set to 1 for the custom-rendered path, while the web view path at the end sets 0.
            this.owner.O00000oO.O000O0o0 = 1;
            try {
                // Cleared before the listener call and set back on failure, so a failed hand-off
                // falls through to the web view path.
                this.owner.O00000o0_3 = false;
                this.owner.O00000oO.O00oOooO.O000000o(adRenderer);
                // Success skips building the web view.
                return;
            } catch (RemoteException e) {
                OOo0000.O00000o0("Could not call the onCustomRenderedAdLoadedListener.", e);
                this.owner.O00000o0_3 = true;
            }
        }
        O0O0o0 clickReporter = new O0O0o0(this.owner.O00000oO.O00000o0, this.requestInfo, this.response.O00000Oo.O00oOoOo);
        bu loadWebView;
        try {
            loadWebView = this.owner.O000000o(this.response, clickReporter, this.requestInfo);
        } catch (cg e2) {
            OOo0000.O00000Oo("Could not obtain webview.", e2);
            // Without a web view the failure task is posted, and no listeners or renderer are set
            // up.
            o0OO00OO.O000000o.post(new O0O00oO(this));
            return;
        }
        // Touch and click handling share one reporter.
        loadWebView.setOnTouchListener(new O0O000o(this, clickReporter));
        loadWebView.setOnClickListener(new O0O00o0(this, clickReporter));
        this.owner.O00000oO.O000O0o0 = 0;
        O00Oo0o0 state = this.owner.O00000oO;
        O00Oo0OO.O00000o();
        state.O0000OOo = apo.O000000o(this.owner.O00000oO.O00000o0, this.owner, this.response, this.owner.O00000oO.O00000o, loadWebView, this.owner.O0000Oo0, this.owner, this.adRequest);
    }
}
