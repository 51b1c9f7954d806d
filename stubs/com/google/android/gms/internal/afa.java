// Stand-in for the mobile ads SDK's feature flags: each one reads as its default.
package com.google.android.gms.internal;

public final class afa {

    /**
     * How long, in milliseconds, to wait for each ad of a multi-ad response.
     */
    public static final aeq<Long> O00O0oOO = new aeq<>(10000L);
    /**
     * Whether an enableActiveView call that came too early is made again later.
     */
    public static final aeq<Boolean> O00OoOO0 = new aeq<>(true);

    public <T> T O000000o(aeq<T> flag) {
        return flag.defaultValue;
    }
}
