// Stand-in for the mobile ads SDK's ad renderer: nothing is rendered, since no ads are fetched.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.O00OoOO0;
import com.google.android.gms.ads.internal.O0O0o00;

public final class apo {

    private apo() {
    }

    /**
     * Makes the renderer of one load.
     */
    public static apo O000000o(Context context, O00OoOO0 manager, OOOO00O response, ams adMetadata, bu webView,
                               O0O0o00 collaborators, O00OoOO0 listener, afo adListener) {
        return new apo();
    }
}
