// Stand-in for the mobile ads SDK's default media policy factory.
package com.google.android.gms.internal;

public final class at implements an {
}
