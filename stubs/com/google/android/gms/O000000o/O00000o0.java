// Stand-in for the mobile ads SDK's object wrapper: holds an object that crosses a remote interface.
package com.google.android.gms.O000000o;

public final class O00000o0 {

    private final Object O000000o;

    public O00000o0(Object object) {
        this.O000000o = object;
    }

    public static Object O000000o(O00000o0 wrapper) {
        return wrapper.O000000o;
    }
}
