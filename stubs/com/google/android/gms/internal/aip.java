// Stand-in for the mobile ads SDK's listener of an ad that the app renders itself.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface aip {

    void onCustomRenderedAdLoaded(afp customRenderedAd) throws RemoteException;
}
