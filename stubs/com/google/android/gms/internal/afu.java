// Stand-in for the mobile ads SDK's custom rendering info.
package com.google.android.gms.internal;

public final class afu {
}
