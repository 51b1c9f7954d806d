// Stand-in for the mobile ads SDK's click tracking of an ad response.
package com.google.android.gms.internal;

import java.util.List;

public final class O0000Oo {

    /**
     * Whether clicks are tracked.
     */
    public boolean O000000o;
    /**
     * The tracking URL templates, each holding {NAVIGATION_URL}.
     */
    public List<String> O00000Oo;
}
