// Stand-in for the mobile ads SDK's default network client: no network is used.
package com.google.android.gms.internal;

public final class OO0OO0o implements OO0o00 {

    public OO0OO0o(OO0OOOO stack) {
    }
}
