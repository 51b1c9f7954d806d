// Stand-in for the mobile ads SDK's ad response body.
package com.google.android.gms.internal;

public final class aew {

    /**
     * The base URL of the ad.
     */
    public String O000000o;
    /**
     * The body: for native ads, JSON.
     */
    public String O00000Oo;
    /**
     * Whether the ad may be handed to a custom-rendered listener.
     */
    public boolean O0000oO0;
    public O0000Oo O00oOoOo;
}
