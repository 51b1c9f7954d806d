// Stand-in for the mobile ads SDK's click tracking switches.
package com.google.android.gms.internal;

public final class ahy {

    /**
     * Whether clicks are tracked.
     */
    public boolean trackClicks;
}
