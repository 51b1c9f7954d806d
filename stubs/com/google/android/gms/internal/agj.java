// Stand-in for the mobile ads SDK's event for an ad's web view.
package com.google.android.gms.internal;

public final class agj {
}
