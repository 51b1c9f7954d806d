// Stand-in for the mobile ads SDK's web view native ad utilities: there is no web view to drive.
package com.google.android.gms.internal;

import android.content.Context;

public final class aqu implements aqq {

    public aqu(Context context, agn manager, String instanceId, ams adMetadata, oOO0OOo0 adCache) {
    }

    @Override
    public void O000000o() {
    }
}
