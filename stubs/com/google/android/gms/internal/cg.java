// Stand-in for the mobile ads SDK's failure to obtain a web view.
package com.google.android.gms.internal;

public class cg extends Exception {

    public cg(String message) {
        super(message);
    }
}
