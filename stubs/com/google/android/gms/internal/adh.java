// Stand-in for the mobile ads SDK's listener of an ad's video.
package com.google.android.gms.internal;

import android.os.RemoteException;

public interface adh {

    /**
     * Called when the video has ended.
     */
    void O00000o() throws RemoteException;
}
