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

public final class AdState {

    public final Context context;
    public final String adUnitId;
    public final ams adMetadata;
    public final oOO0OOo0 adCache;

    /**
     * The renderer of the current load.
     */
    public apo renderer;
    /**
     * The id of the current response.
     */
    public String responseId;
    /**
     * The loaded ad.
     */
    public OOO loadedAd;
    public ain appInstallAdListener;
    public aio contentAdListener;
    /**
     * Custom click listeners, by template id.
     */
    public SimpleArrayMap<String, ais> customClickListeners;
    /**
     * Custom template ad listeners, by template id.
     */
    public SimpleArrayMap<String, aiv> customTemplateAdListeners;
    public ahx nativeAdOptions;
    /**
     * The native templates asked for.
     */
    public List<String> nativeTemplates;
    public aip customRenderedAdListener;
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

    public AdState(Context context, String adUnitId, ams adMetadata, oOO0OOo0 adCache) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adMetadata = adMetadata;
        this.adCache = adCache;
    }

    /**
     * Whether the SDK renders the ad itself.
     */
    public boolean O00000o() {
        return O000O0o0 == 0;
    }
}
