// Stand-in for the mobile ads SDK's click tracking settings of an ad request.
package com.google.android.gms.internal;

import java.util.Map;

public interface OO0o000 {

    ahy clickTrackingSwitches();

    /**
     * Tracks a click on the given URL.
     */
    void trackClick(String url, Map<String, String> parameters, int source);
}
