// Stand-in for the mobile ads SDK's ad cache: nothing is cached.
package com.google.android.gms.internal;

public final class oOO0OOo0 {
}
