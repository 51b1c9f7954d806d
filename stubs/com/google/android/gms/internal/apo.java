// Stand-in for the mobile ads SDK's ad renderer: nothing is rendered, since no ads are fetched.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.AdManager;
import com.google.android.gms.ads.internal.Collaborators;

public final class apo {

    private apo() {
    }

    /**
     * Makes the renderer of one load.
     */
    public static apo O000000o(Context context, AdManager manager, OOOO00O response, ams adMetadata, bu webView,
                               Collaborators collaborators, AdManager listener, afo adListener) {
        return new apo();
    }
}
