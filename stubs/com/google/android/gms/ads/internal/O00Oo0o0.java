// Stand-in for the mobile ads SDK's ad state: what a manager has been given and has loaded.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.support.v4.util.SimpleArrayMap;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.ahx;
import com.google.android.gms.internal.ain;
import com.google.android.gms.internal.aio;
import com.google.android.gms.internal.aip;
import com.google.android.gms.internal.ais;
import com.google.android.gms.internal.aiv;
import com.google.android.gms.internal.ams;
import com.google.android.gms.internal.apo;
import com.google.android.gms.internal.oOO0OOo0;

import java.util.List;

public final class O00Oo0o0 {

    public final Context O00000o0;
    public final String O00000Oo;
    public final ams O00000o;
    public final oOO0OOo0 O00000oO;

    /**
     * The renderer of the current load.
     */
    public apo O0000OOo;
    /**
     * The id of the current response.
     */
    public String O0000Oo0;
    /**
     * The loaded ad.
     */
    public OOO O0000Oo;
    public ain O0000o;
    public aio O0000oO0;
    /**
     * Custom click listeners, by template id.
     */
    public SimpleArrayMap<String, ais> O0000oO;
    /**
     * Custom template ad listeners, by template id.
     */
    public SimpleArrayMap<String, aiv> O0000oOO;
    public ahx O0000oOo;
    /**
     * The native templates asked for.
     */
    public List<String> O000O0OO;
    public aip O00oOooO;
    /**
     * 0 while the SDK renders the ad, 1 once it is handed to a custom-rendered listener.
     */
    public int O000O0o0;
    public Object O0000oo0;
    public Object O000O0Oo;
    public Object O0000Ooo;
    public Object O0000o00;
    public Object O0000o0;
    public Object O0000OoO;

    public O00Oo0o0(Context context, String adUnitId, ams adMetadata, oOO0OOo0 adCache) {
        this.O00000o0 = context;
        this.O00000Oo = adUnitId;
        this.O00000o = adMetadata;
        this.O00000oO = adCache;
    }

    /**
     * Whether the SDK renders the ad itself.
     */
    public boolean O00000o() {
        return O000O0o0 == 0;
    }
}
