// Stand-in for the mobile ads SDK's listener of a loaded app install ad.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface ain {

    void onAppInstallAdLoaded(agd appInstallAd) throws RemoteException;
}
