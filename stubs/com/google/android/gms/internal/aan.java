// Stand-in for the mobile ads SDK's holder of its measurement services.
package com.google.android.gms.internal;

public final class aan {

    private final aam O000000o = new aam();

    public aam O0000oOo() {
        return O000000o;
    }
}
