// Stand-in for the mobile ads SDK's default ad request info source.
package com.google.android.gms.internal;

public final class bg implements br {
}
