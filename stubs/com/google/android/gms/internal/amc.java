// Stand-in for the mobile ads SDK's info on a mediated ad.
package com.google.android.gms.internal;

public final class amc {

    public boolean O0000o0O;
    public boolean O0000o0o;
}
