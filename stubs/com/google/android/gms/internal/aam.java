// Stand-in for the mobile ads SDK's active view tracker: it keeps the ads it watches and measures nothing.
package com.google.android.gms.internal;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public final class aam {

    private final Set<OOO> O000000o = new HashSet<>();

    /**
     * Watches an ad shown in the given view.
     */
    public void O000000o(String responseId, OOO ad, View view, bu webView) {
        O000000o.add(ad);
    }

    /**
     * Watches an ad through the source of its click events.
     */
    public void O000000o(String responseId, OOO ad, uf source, bu webView) {
        O000000o.add(ad);
    }

    /**
     * Stops watching an ad.
     */
    public void O000000o(OOO ad) {
        O000000o.remove(ad);
    }
}
