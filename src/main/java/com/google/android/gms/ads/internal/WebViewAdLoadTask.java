/*
 * Performs one ad load for a WebViewAdManager. When the response asks for custom rendering and a
 * listener exists, the URL and body go to that listener and no web view is made. Otherwise, or if
 * that listener call fails, a web view is obtained from the owner, click handling is wired to one
 * ClickReporter, and a renderer is started.
 */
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

final class WebViewAdLoadTask implements Runnable {
    private afo adRequest;
    final WebViewAdManager owner;
    final OOOO00O response;
    final OO0o000 requestInfo;

    WebViewAdLoadTask(WebViewAdManager webViewLoader, OOOO00O adResponse, OO0o000 adRequestInfo, afo adRequest) {
        this.owner = webViewLoader;
        this.response = adResponse;
        this.requestInfo = adRequestInfo;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        // Both the response's O0000oO0 flag and a registered listener are needed. If the listener
        // call throws, webViewPending is set back to true and the web view path runs instead.
        if (this.response.O00000Oo.O0000oO0 && this.owner.adState.customRenderedAdListener != null) {
            String url = null;
            if (this.response.O00000Oo.O000000o != null) {
                O00Oo0OO.O00000oO();
                url = o0OO00OO.O000000o(this.response.O00000Oo.O000000o);
            }
            afp adRenderer = new afp(this.owner, url, this.response.O00000Oo.O00000Oo);
            // The custom path sets O000O0o0 to 1; the web view path below sets it to 0.
            this.owner.adState.O000O0o0 = 1;
            try {
                this.owner.webViewPending = false;
                this.owner.adState.customRenderedAdListener.onCustomRenderedAdLoaded(adRenderer);
                return;
            } catch (RemoteException e) {
                OOo0000.O00000o0("Could not call the onCustomRenderedAdLoadedListener.", e);
                this.owner.webViewPending = true;
            }
        }
        ClickReporter clickReporter = new ClickReporter(this.owner.adState.context, this.requestInfo, this.response.O00000Oo.O00oOoOo);
        bu loadWebView;
        try {
            loadWebView = this.owner.O000000o(this.response, clickReporter, this.requestInfo);
        } catch (cg e2) {
            OOo0000.O00000Oo("Could not obtain webview.", e2);
            o0OO00OO.O000000o.post(new NoWebViewTask(this));
            return;
        }
        // The touch and click listeners share one ClickReporter, so both report against the same
        // request info.
        loadWebView.setOnTouchListener(new TouchClickListener(this, clickReporter));
        loadWebView.setOnClickListener(new WebViewClickListener(this, clickReporter));
        this.owner.adState.O000O0o0 = 0;
        O00Oo0OO.O00000o();
        this.owner.adState.renderer = apo.O000000o(this.owner.adState.context, this.owner, this.response, this.owner.adState.adMetadata, loadWebView, this.owner.collaborators, this.owner, this.adRequest);
    }
}
