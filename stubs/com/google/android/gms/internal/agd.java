// Stand-in for the mobile ads SDK's app install ad: holds what it was built with.
package com.google.android.gms.internal;

import android.view.View;

public class agd implements ago {

    public final String headline;
    public final Object O00000Oo;
    public final Object O00000o0;
    public final Object O00000o;
    public final Object O00000oO;
    public final Object O00000oo;
    public final Object O0000O0o;
    public final Object O0000OOo;
    public final Object O0000Oo0;
    public final Object O0000Oo;
    public final ade videoController;
    public final View view;
    public final Object O0000o00;
    public final String url;
    private agk engine;

    public agd(String headline, Object O00000Oo, Object O00000o0, Object O00000o, Object O00000oO, Object O00000oo,
               Object O0000O0o, Object O0000OOo, Object O0000Oo0, Object O0000Oo, ade videoController,
               View view, Object O0000o00, String url) {
        this.headline = headline;
        this.O00000Oo = O00000Oo;
        this.O00000o0 = O00000o0;
        this.O00000o = O00000o;
        this.O00000oO = O00000oO;
        this.O00000oo = O00000oo;
        this.O0000O0o = O0000O0o;
        this.O0000OOo = O0000OOo;
        this.O0000Oo0 = O0000Oo0;
        this.O0000Oo = O0000Oo;
        this.videoController = videoController;
        this.view = view;
        this.O0000o00 = O0000o00;
        this.url = url;
    }

    /**
     * Ties the ad to the engine that serves it.
     */
    public final void setEngine(agk engine) {
        this.engine = engine;
    }
}
