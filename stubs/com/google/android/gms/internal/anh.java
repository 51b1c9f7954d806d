// Stand-in for the mobile ads SDK's content ad, as a mediation adapter maps it.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface anh {

    String O000000o() throws RemoteException;

    Object O00000Oo() throws RemoteException;

    Object O00000o0() throws RemoteException;

    Object O00000o() throws RemoteException;

    Object O00000oO() throws RemoteException;

    Object O00000oo() throws RemoteException;

    Object O0000Oo() throws RemoteException;

    ade O0000Ooo() throws RemoteException;

    IObjectWrapper O0000o0() throws RemoteException;

    Object O0000o0O() throws RemoteException;
}
