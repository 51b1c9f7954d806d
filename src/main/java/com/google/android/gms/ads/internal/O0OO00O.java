package com.google.android.gms.ads.internal;

final class O0OO00O implements Runnable {

    O0OO00O(O0OoOo host) {
        this.O000000o = host;
    }

    @Override
    public final void run() {
        // The field is read when run() executes, not when this task is created.
        O000000o.O00000o(O000000o.O00000oO.O0000Oo);
    }

    private O0OoOo O000000o;
}
