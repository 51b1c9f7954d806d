// Stand-in for the mobile ads SDK's native ad from a mediation adapter: one mapper per ad kind.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface amv {

    ane O0000OOo() throws RemoteException;

    anh O0000Oo0() throws RemoteException;

    aih O0000o0() throws RemoteException;
}
