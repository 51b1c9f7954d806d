// Stand-in for the mobile ads SDK's ad request info source.
package com.google.android.gms.internal;

public interface br {
}
