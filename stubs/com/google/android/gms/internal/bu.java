// Stand-in for the mobile ads SDK's web view of an ad.
package com.google.android.gms.internal;

import android.view.View;

import com.google.android.gms.ads.internal.ClickReporter;

public interface bu {

    void setOnTouchListener(View.OnTouchListener listener);

    void setOnClickListener(View.OnClickListener listener);

    void destroy();

    /**
     * Forwards an event to the page.
     */
    void O000000o(agj event);

    /**
     * The reporter of the page's clicks.
     */
    ClickReporter getClickReporter();
}
