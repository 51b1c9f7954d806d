// Stand-in for the mobile ads SDK's ad response together with its request.
package com.google.android.gms.internal;

public final class OOOO00O {

    public aev O000000o;
    public aew O00000Oo;
    /**
     * The id of the response.
     */
    public String O00000o;
    /**
     * -2 for an ad to render, otherwise the error code of the load.
     */
    public int O00000oO;
}
