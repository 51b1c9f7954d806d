// Stand-in for the mobile ads SDK's click event of a native ad.
package com.google.android.gms.internal;

public final class agm {
}
