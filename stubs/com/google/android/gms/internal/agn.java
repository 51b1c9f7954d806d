// Stand-in for the mobile ads SDK's native ad manager interface.
package com.google.android.gms.internal;

public interface agn {

    void O000000o(OOOO00O response, afo adListener);

    void O000000o(afu info);

    void O000000o(agj event);

    void O000000o(agm clickEvent);

    void O000000o(aoy adPurchase);

    boolean O000000o(abc adWebView, afo adSlot);

    ais O00000Oo(String templateId);

    void pause();

    void resume();

    void showInterstitial();

    void destroy();

    boolean O000OOOo();

    boolean O000OOo0();

    String getAdUnitId();
}
