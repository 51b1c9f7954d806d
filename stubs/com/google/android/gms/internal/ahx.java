// Stand-in for the mobile ads SDK's native ad options.
package com.google.android.gms.internal;

public final class ahx {

    /**
     * The tracking URL sent to the ad's web view.
     */
    public String trackingUrl;
}
