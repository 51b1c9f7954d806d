// Stand-in for the mobile ads SDK's in-app purchase.
package com.google.android.gms.internal;

public final class aoy {
}
