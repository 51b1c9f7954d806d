/*
 * Bundles a br, an an, an OO0o00 and an aaq into one holder whose public final fields callers read
 * directly. create supplies the concrete instances, with the OO0o00 being an OO0OO0o built around
 * a new OO0OOOO. The fields are final and set once, so a holder never swaps its collaborators; a
 * different set needs another create call.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.OO0OO0o;
import com.google.android.gms.internal.OO0OOOO;
import com.google.android.gms.internal.OO0o00;
import com.google.android.gms.internal.aaq;
import com.google.android.gms.internal.an;
import com.google.android.gms.internal.arm;
import com.google.android.gms.internal.at;
import com.google.android.gms.internal.bg;
import com.google.android.gms.internal.br;

@arm
public final class Collaborators {
    public final br requestInfoSource;
    public final an mediaPolicyFactory;
    public final OO0o00 networkClient;
    public final aaq imageFetcher;

    /**
     * Private, so instances only come from the factory below.
     */
    private Collaborators(br requestInfoSource, an mediaPolicyFactory, OO0o00 networkClient, aaq imageFetcher) {
        this.requestInfoSource = requestInfoSource;
        this.mediaPolicyFactory = mediaPolicyFactory;
        this.networkClient = networkClient;
        this.imageFetcher = imageFetcher;
    }

    public static Collaborators create(Context context) {
        // Every call builds fresh collaborators; the Context is passed only to the aaq.
        return new Collaborators(new bg(), new at(), new OO0OO0o(new OO0OOOO()), new aaq(context));
    }
}
