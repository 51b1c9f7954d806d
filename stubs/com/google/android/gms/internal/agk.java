// Stand-in for the mobile ads SDK's engine behind a mediated native ad: it does nothing here.
package com.google.android.gms.internal;

import android.content.Context;

public final class agk {

    public agk(Context context, agn manager, ams adMetadata, Object mapper, ago ad) {
    }
}
