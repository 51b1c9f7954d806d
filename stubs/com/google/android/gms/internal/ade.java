// Stand-in for the mobile ads SDK's controller of an ad's video.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface ade {

    adh O0000OOo() throws RemoteException;
}
