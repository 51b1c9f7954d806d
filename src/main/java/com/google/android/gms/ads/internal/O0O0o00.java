package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.OO0OO0o;
import com.google.android.gms.internal.OO0OOOO;
import com.google.android.gms.internal.OO0o00;
import com.google.android.gms.internal.aaq;
import com.google.android.gms.internal.an;
import com.google.android.gms.internal.arm;
import com.google.android.gms.internal.at;
import com.google.android.gms.internal.bg;
import com.google.android.gms.internal.br;

@arm
public final class O0O0o00 {
    public final br O000000o;
    public final an O00000Oo;
    public final OO0o00 O00000o0;
    public final aaq O00000o;

    /**
     * Private, so instances only come from the factory below.
     */
    private O0O0o00(br requestInfo2, an mediaPolicyFactory, OO0o00 networkClient2, aaq imageFetcher) {
        this.O000000o = requestInfo2;
        this.O00000Oo = mediaPolicyFactory;
        this.O00000o0 = networkClient2;
        this.O00000o = imageFetcher;
    }

    public static O0O0o00 O000000o(Context context) {
        // Every call builds fresh collaborators; the Context is passed only to the aaq.
        return new O0O0o00(new bg(), new at(), new OO0OO0o(new OO0OOOO()), new aaq(context));
    }
}
