// Stand-in for the mobile ads SDK's marker annotation on its ad classes.
package com.google.android.gms.internal;

public @interface arm {
}
