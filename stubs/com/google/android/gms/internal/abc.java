// Stand-in for the mobile ads SDK's ad web view handle.
package com.google.android.gms.internal;

public interface abc {
}
