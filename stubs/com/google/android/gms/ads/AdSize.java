// Stand-in for the mobile ads SDK's AdSize: only the banner size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
