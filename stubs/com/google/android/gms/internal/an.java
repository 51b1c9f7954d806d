// Stand-in for the mobile ads SDK's media policy factory.
package com.google.android.gms.internal;

public interface an {
}
