// Stand-in for the mobile ads SDK's manager of ads shown in a web view: no web view is made.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.OO0o000;
import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.abg;
import com.google.android.gms.internal.ams;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.cg;
import com.google.android.gms.internal.oOO0OOo0;

public abstract class WebViewAdManager extends AdManager {

    /**
     * Whether the web view is still to be made for the current response.
     */
    boolean webViewPending;

    protected WebViewAdManager(Context context, abg adAlertListener, String adUnitId, ams adMetadata, oOO0OOo0 adCache,
                            Collaborators collaborators) {
        super(context, adAlertListener, adUnitId, adMetadata, adCache, collaborators);
    }

    /**
     * Obtains the web view that shows the response.
     */
    protected bu O000000o(OOOO00O response, ClickReporter clickReporter, OO0o000 requestInfo) throws cg {
        throw new cg("No web view is made by the stand-in.");
    }
}
