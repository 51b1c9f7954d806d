// Stand-in for the mobile ads SDK's info on a loaded ad.
package com.google.android.gms.internal;

public final class OOO {

    /**
     * Set once the request is over, so nothing more is dispatched for it.
     */
    public boolean O0000Ooo;
    /**
     * Whether the ad came from a mediation adapter (O0000o0O) rather than a template (O000O00o).
     */
    public boolean O0000o00;
    public amv O0000o0O;
    public ago O000O00o;
    public amc O0000o;
    public Object O0000Oo;
    /**
     * The class name of the mediation adapter.
     */
    public String O0000o0o;
}
