// Stand-in for the mobile ads SDK's image fetcher: no images are fetched.
package com.google.android.gms.internal;

import android.content.Context;

public final class aaq {

    public aaq(Context context) {
    }
}
