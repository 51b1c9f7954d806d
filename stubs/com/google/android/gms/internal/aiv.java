// Stand-in for the mobile ads SDK's listener of a loaded custom template ad.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface aiv {

    void onCustomTemplateAdLoaded(aih customTemplateAd) throws RemoteException;
}
