// Stand-in for the mobile ads SDK's ad handed to a listener that renders it itself.
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.WebViewAdManager;

public final class afp {

    public final WebViewAdManager O000000o;
    public final String O00000Oo;
    public final String O00000o0;

    public afp(WebViewAdManager owner, String baseUrl, String body) {
        this.O000000o = owner;
        this.O00000Oo = baseUrl;
        this.O00000o0 = body;
    }
}
