// Stand-in for the mobile ads SDK's ad handed to a listener that renders it itself.
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.WebViewAdManager;

public final class afp {

    public final WebViewAdManager owner;
    public final String baseUrl;
    public final String body;

    public afp(WebViewAdManager owner, String baseUrl, String body) {
        this.owner = owner;
        this.baseUrl = baseUrl;
        this.body = body;
    }
}
