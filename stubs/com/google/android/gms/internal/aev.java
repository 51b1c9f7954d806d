// Stand-in for the mobile ads SDK's ad request as it travels with the response.
package com.google.android.gms.internal;

public final class aev {

    /**
     * The number of ads requested.
     */
    public int O000OoOO;
}
