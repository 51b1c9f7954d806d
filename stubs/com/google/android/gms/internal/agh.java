// Stand-in for the mobile ads SDK's custom template ad.
package com.google.android.gms.internal;

public class agh implements ago, aih {

    private final String O000000o;

    public agh(String templateId) {
        this.O000000o = templateId;
    }

    @Override
    public ade O00000o0() {
        // A template ad has no video here.
        return null;
    }

    @Override
    public String O0000Ooo() {
        return O000000o;
    }
}
