// Stand-in for the mobile ads SDK's feature flag: it keeps its default value.
package com.google.android.gms.internal;

public final class aeq<T> {

    final T defaultValue;

    aeq(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
