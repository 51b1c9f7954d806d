// Stand-in for the mobile ads SDK's ad handed to a listener that renders it itself.
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.O00o0;

public final class afp {

    public final O00o0 O000000o;
    public final String O00000Oo;
    public final String O00000o0;

    public afp(O00o0 owner, String baseUrl, String body) {
        this.O000000o = owner;
        this.O00000Oo = baseUrl;
        this.O00000o0 = body;
    }
}
