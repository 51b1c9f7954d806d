// Stand-in for the mobile ads SDK's native ad utilities.
package com.google.android.gms.internal;

public interface aqq {

    /**
     * Stops the utilities.
     */
    void O000000o();
}
