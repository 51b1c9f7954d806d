// Stand-in for the mobile ads SDK's listener of clicks on a custom template ad.
package com.google.android.gms.internal;

public interface ais {
}
