// Stand-in for the mobile ads SDK's ad alert listener.
package com.google.android.gms.internal;

public interface abg {

    boolean O00000o();
}
