// Stand-in for the mobile ads SDK's source of a native ad's click event.
package com.google.android.gms.internal;

public final class uf {

    private final agm clickEvent;

    public uf(agm clickEvent) {
        this.clickEvent = clickEvent;
    }
}
