// Stand-in for the mobile ads SDK's network stack: no network is used.
package com.google.android.gms.internal;

public final class OO0OOOO {
}
