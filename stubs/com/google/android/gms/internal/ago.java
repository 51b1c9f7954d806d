// Stand-in for the mobile ads SDK's native ad template.
package com.google.android.gms.internal;

public interface ago {
}
