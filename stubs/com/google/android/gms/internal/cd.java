// Stand-in for the mobile ads SDK's callback of a finished step.
package com.google.android.gms.internal;

public interface cd {

    void O000000o();
}
