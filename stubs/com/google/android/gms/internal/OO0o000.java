// Stand-in for the mobile ads SDK's click tracking settings of an ad request.
package com.google.android.gms.internal;

import java.util.Map;

public interface OO0o000 {

    ahy O000000o();

    /**
     * Tracks a click on the given URL.
     */
    void O000000o(String url, Map<String, String> parameters, int source);
}
