// Stand-in for the mobile ads SDK's listener of an ad load.
package com.google.android.gms.internal;

public interface afo {
}
