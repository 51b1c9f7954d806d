// Stand-in for the mobile ads SDK's listener of a loaded content ad.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface aio {

    void onContentAdLoaded(agf contentAd) throws RemoteException;
}
