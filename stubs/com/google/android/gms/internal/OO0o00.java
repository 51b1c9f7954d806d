// Stand-in for the mobile ads SDK's network client: no network is used.
package com.google.android.gms.internal;

public interface OO0o00 {
}
