// Stand-in for the mobile ads SDK's base of its ad managers: holds the ad state.
package com.google.android.gms.ads.internal;

public abstract class O0O0O0o {

    public final O00Oo0o0 O00000oO;

    protected O0O0O0o(O00Oo0o0 state) {
        this.O00000oO = state;
    }
}
