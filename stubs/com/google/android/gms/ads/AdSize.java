// Stand-in for the mobile ads SDK's AdSize: only the banner size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize O0000O0o = new AdSize();

    private AdSize() {
    }
}
