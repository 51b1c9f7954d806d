// Stand-in for the mobile ads SDK's task that builds one ad of a multi-ad response: a content ad.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.ago;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

final class MultiAdBuildTask implements Callable<ago> {

    private final int index;
    private final JSONArray ads;

    MultiAdBuildTask(NativeAdManager manager, int index, JSONArray ads, int count, OOOO00O response) {
        this.index = index;
        this.ads = ads;
    }

    @Override
    public final ago call() throws JSONException {
        // The ad at this task's index, titled by its "headline"; a missing one fails the task.
        String headline = ads.getJSONObject(index).getString("headline");
        return new agf(headline, null, null, null, null, null, null, null, null, null, null, null);
    }
}
