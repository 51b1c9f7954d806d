// Stand-in for the mobile ads SDK's ad metadata.
package com.google.android.gms.internal;

public final class ams {
}
