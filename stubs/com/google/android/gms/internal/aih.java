// Stand-in for the mobile ads SDK's custom template ad, as a mediation adapter maps it.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface aih {

    ade O00000o0() throws RemoteException;

    /**
     * The template id, which keys the ad's listener.
     */
    String O0000Ooo() throws RemoteException;
}
