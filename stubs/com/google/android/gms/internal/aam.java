// Stand-in for the mobile ads SDK's active view tracker: it keeps the ads it watches and measures nothing.
package com.google.android.gms.internal;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public final class aam {

    private final Set<OOO> watchedAds = new HashSet<>();

    /**
     * Watches an ad shown in the given view.
     */
    public void watch(String responseId, OOO ad, View view, bu webView) {
        watchedAds.add(ad);
    }

    /**
     * Watches an ad through the source of its click events.
     */
    public void watch(String responseId, OOO ad, uf source, bu webView) {
        watchedAds.add(ad);
    }

    /**
     * Stops watching an ad.
     */
    public void unwatch(OOO ad) {
        watchedAds.remove(ad);
    }
}
