/*
 * Loads native ads on top of AdManager and delivers each finished ad to the listener registered
 * for its kind. A server response goes one of two ways. With one ad requested, it goes to a single
 * renderer. With more, the ads from every slot are flattened and built in parallel, and each
 * result is posted back in index order. A loaded ad is matched to an app install, content or
 * custom template listener, either from mediation mappers or from a ready template, or handed to
 * adFuture; with no match the load fails with error 0. Active-view watching needs both loadedAd
 * and a web view, and a request made too early is remembered and replayed from O00000o.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.OOo0000;
import com.google.android.gms.internal.abc;
import com.google.android.gms.internal.abg;
import com.google.android.gms.internal.ade;
import com.google.android.gms.internal.adh;
import com.google.android.gms.internal.aeq;
import com.google.android.gms.internal.afa;
import com.google.android.gms.internal.afo;
import com.google.android.gms.internal.afu;
import com.google.android.gms.internal.agd;
import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.agh;
import com.google.android.gms.internal.agj;
import com.google.android.gms.internal.agk;
import com.google.android.gms.internal.agm;
import com.google.android.gms.internal.agn;
import com.google.android.gms.internal.ago;
import com.google.android.gms.internal.aih;
import com.google.android.gms.internal.ais;
import com.google.android.gms.internal.aiv;
import com.google.android.gms.internal.amc;
import com.google.android.gms.internal.ams;
import com.google.android.gms.internal.amv;
import com.google.android.gms.internal.ane;
import com.google.android.gms.internal.anh;
import com.google.android.gms.internal.aoy;
import com.google.android.gms.internal.apo;
import com.google.android.gms.internal.aqq;
import com.google.android.gms.internal.aqu;
import com.google.android.gms.internal.arm;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.f;
import com.google.android.gms.internal.o0O0OOO0;
import com.google.android.gms.internal.o0OO00OO;
import com.google.android.gms.internal.oOO0O0O0;
import com.google.android.gms.internal.oOO0OOo0;
import com.google.android.gms.internal.p;
import com.google.android.gms.internal.uf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@arm
public final class NativeAdManager extends AdManager implements agn {

    /**
     * Guards nativeAdUtils only; initNativeAdUtils and getNativeAdUtils both synchronize on it.
     */
    private final Object lock = new Object();
    /**
     * Fixed at construction and passed into every aqu that initNativeAdUtils builds.
     */
    private final String instanceId;
    /**
     * Receives the loaded template instead of any listener when useFuture is set; getAdFuture
     * exposes it as a Future.
     */
    private p<ago> adFuture = new p<>();
    private bu webView;
    /**
     * Sent to the superclass as the ad count when a load starts; stays 1 unless setMaxNumberOfAds
     * changes it.
     */
    private int maxNumberOfAds = 1;
    private boolean useFuture;
    /**
     * Set when enableActiveView ran before both loadedAd and webView existed, so that O00000o can
     * retry it later.
     */
    private boolean activeViewPending;
    private aqq nativeAdUtils;

    public NativeAdManager(Context context, Collaborators collaborators, abg adAlertListener, String adUnitId, ams adMetadata, oOO0OOo0 adCache) {
        // Defaults useFuture to false, so loaded templates go to the registered listeners.
        this(context, collaborators, adAlertListener, adUnitId, adMetadata, adCache, false);
    }

    public NativeAdManager(Context context, Collaborators collaborators, abg adAlertListener, String adUnitId, ams adMetadata, oOO0OOo0 adCache, boolean useFuture) {
        super(context, adAlertListener, adUnitId, adMetadata, adCache, collaborators);

        this.instanceId = UUID.randomUUID().toString();
        this.useFuture = useFuture;
    }

    // Copies every value that the second state lacks from the first one.
    private static void mergeMissingFields(AdState first, AdState second) {
        // Only null fields are filled, so a value already set in the second state is kept. For
        // example, if both states hold a contentAdListener, the second keeps its own.
        if (second.appInstallAdListener == null) {
            second.appInstallAdListener = first.appInstallAdListener;
        }

        if (second.contentAdListener == null) {
            second.contentAdListener = first.contentAdListener;
        }

        if (second.customClickListeners == null) {
            second.customClickListeners = first.customClickListeners;
        }

        if (second.customTemplateAdListeners == null) {
            second.customTemplateAdListeners = first.customTemplateAdListeners;
        }

        if (second.O0000oo0 == null) {
            second.O0000oo0 = first.O0000oo0;
        }

        if (second.nativeAdOptions == null) {
            second.nativeAdOptions = first.nativeAdOptions;
        }

        if (second.nativeTemplates == null) {
            second.nativeTemplates = first.nativeTemplates;
        }

        if (second.O0000Ooo == null) {
            second.O0000Ooo = first.O0000Ooo;
        }

        if (second.O000O0Oo == null) {
            second.O000O0Oo = first.O000O0Oo;
        }

        if(second.O0000o00 == null) {
            second.O0000o00 = first.O0000o00;
        }

        if (second.O0000o0 == null) {
            second.O0000o0 = first.O0000o0;
        }

        if (second.responseId == null) {
            second.responseId = first.responseId;
        }

        if (second.loadedAd == null) {
            second.loadedAd = first.loadedAd;
        }

        if (second.O0000OoO == null) {
            second.O0000OoO = first.O0000OoO;
        }
    }

    /**
     * Package-visible static entry that lets code outside this class call the private merge.
     */
    static void access$000(NativeAdManager manager, AdState first, AdState second) {
        mergeMissingFields(first, second);
    }

    private final void postAppInstallAd(final agd ad) {
        // Delivery runs later inside AppInstallAdLoadedTask through o0OO00OO.O000000o, not inline
        // on the calling thread.
        o0OO00OO.O000000o.post(new AppInstallAdLoadedTask(this, ad));
    }

    private final void postContentAd(final agf ad) {
        o0OO00OO.O000000o.post(new ContentAdLoadedTask(this, ad));
    }

    private final amc getActiveAdInfo() {
        // Null unless loadedAd exists and its O0000o00 flag is set, so the two getters below fall
        // back to false.
        return (adState.loadedAd != null && adState.loadedAd.O0000o00) ? adState.loadedAd.O0000o : null;
    }

    private final void stopUtils() {
        // Reads through getNativeAdUtils, so the read holds lock; having no utils yet is a no-op.
        aqq nu = getNativeAdUtils();
        if(nu != null) {
            nu.O000000o();
        }
    }

    @Override
    protected final void failLoad(int err) {
        failLoad(err, false);
    }

    @Override
    protected final void failLoad(int err, boolean allowTrigger) {
        // Both failLoad overloads end here, so the native utils are stopped before the superclass
        // reports the failure.
        stopUtils();
        super.failLoad(err, allowTrigger);
    }

    @Override
    public final void O000000o(OOOO00O response, afo adListener) {
        // The response id is stored before the error check, so even an error response leaves its
        // id in adState.
        if (response.O00000o != null) {
            adState.responseId = response.O00000o;
        }

        // Any value other than -2 hands the response to LoadErrorTask and stops here; only -2 goes
        // on to rendering.
        if (response.O00000oO != -2) {
            o0OO00OO.O000000o.post(new LoadErrorTask(this, response));
            return;
        }

        // A count of exactly 1 takes the single-renderer path; any other count takes the multi-ad
        // path below.
        int numAdsRequested = response.O000000o.O000OoOO;
        if (numAdsRequested == 1) {
            adState.O000O0o0 = 0;
            O00Oo0OO.O00000o();
            adState.renderer = apo.O000000o(adState.context, this, response, adState.adMetadata, null, this.collaborators, this, adListener);

            String renderClassName = adState.renderer.getClass().getName();
            // The empty-name branch only keeps the bare prefix.
            OOo0000.O00000Oo((renderClassName.length() != 0) ? "AdRenderer: ".concat(renderClassName) : new String("AdRenderer: "));
        } else {
            // Ads from every slot are flattened into one array in slot order. For example, slots
            // [{ads:[a,b]},{ads:[c]}] give [a,b,c], and build task k reads from this array.
            final JSONArray adsResponse = new JSONArray();
            try {
                final JSONArray slots = (new JSONObject(response.O00000Oo.O00000Oo)).getJSONArray("slots");
                for (int i = 0; i < slots.length(); i++) {
                    final JSONArray ads = slots.getJSONObject(i).getJSONArray("ads");
                    for (int j = 0; j < ads.length(); j++) {
                        adsResponse.put(ads.get(j));
                    }
                }
            } catch (final JSONException e) {
                OOo0000.O00000o0("Malformed native ad response", e);
                // A body that cannot be parsed fails the whole load with error 0 before any build
                // task starts.
                failLoad(0);
                return;
            }

            stopUtils();

            // One thread per requested ad, so all builds run at once. Each MultiAdBuildTask gets
            // its index, the flattened array, the count and the response.
            final ExecutorService executorService = Executors.newFixedThreadPool(numAdsRequested);
            final List adFutures = new ArrayList();
            for (int k = 0; k < numAdsRequested; k++) {
                adFutures.add(o0O0OOO0.O000000o(executorService, new MultiAdBuildTask(this, k, adsResponse, numAdsRequested, response)));
            }
            // The tasks already given still run; the pool's threads end once they are done.
            executorService.shutdown();

            // Futures are awaited one after another in index order, each with the millisecond
            // timeout read from afa.O00O0oOO. This blocks the calling thread, and the worst case
            // adds up: three ads that all time out cost three full timeouts.
            for (int i = 0; i < adFutures.size(); i++) {
                try {
                    final f futureAd = (f) adFutures.get(i);
                    final ago template = (ago) futureAd.get(((Long) O00Oo0OO.O0000oO0().O000000o(afa.O00O0oOO)).longValue(), TimeUnit.MILLISECONDS);
                    // Each result is posted with its index and the whole future list, so
                    // MultiAdLoadedTask can see where it stands among the ads.
                    o0OO00OO.O000000o.post(new MultiAdLoadedTask(this, template, i, adFutures));
                } catch (final InterruptedException e) {
                    OOo0000.O00000o0("Exception occurred while getting an ad response", e);
                    // Restores the interrupt flag and goes on to the next future; a lost ad is
                    // only logged and never triggers failLoad.
                    Thread.currentThread().interrupt();
                } catch (final CancellationException | ExecutionException | TimeoutException e) {
                    OOo0000.O00000o0("Exception occurred while getting an ad response", e);
                }
            }

        }
    }

    @Override
    public final void O000000o(afu info) {
        throw new IllegalStateException("CustomRendering is NOT supported by NativeAdManager.");
    }

    @Override
    public final void O000000o(agj event) {
        if(webView != null) {
            // Forwarded only while a web view is set; otherwise the event is dropped.
            webView.O000000o(event);
        }
    }

    @Override
    public final void O000000o(agm clickEvent) {
        if(adState.loadedAd.O0000Oo != null) {
            // Starts an active-view watch for this click only when the loaded ad has O0000Oo set;
            // the event is passed in wrapped by uf.
            O00Oo0OO.services().activeViewTracker().watch(adState.responseId, adState.loadedAd, new uf(clickEvent), null);
        }
    }

    @Override
    public final void O000000o(aoy adPurchase) {
        throw new IllegalStateException("In App Purchase is NOT supported by NativeAdManager.");
    }

    public final void setWebView(bu webView) {
        // No thread check here; destroy sets this back to null.
        this.webView = webView;
    }

    @Override
    protected final boolean O000000o(OOO success, OOO info) {
        setNativeTemplates(null);
        // Render native ad with custom rendering mode: either pass the template down or notify publisher listener.
        if (!adState.O00000o()) {
            throw new IllegalStateException("Native ad DOES NOT have custom rendering mode.");
        }

        // O0000o00 selects the mediation path, which builds the ad from mappers in info.O0000o0O.
        // Otherwise info.O000O00o already holds a built template.
        if (info.O0000o00) {
            stopUtils();
            try {
                final ane appInstallMapper = info.O0000o0O != null ? info.O0000o0O.O0000OOo() : null;
                final anh contentMapper = info.O0000o0O != null ? info.O0000o0O.O0000Oo0() : null;
                final aih customMapper = info.O0000o0O != null ? info.O0000o0O.O0000o0() : null;

                // This value is passed as the last argument of both ad constructors below.
                final String url = O00000o0(info);
                // App install is tried first, then content, then custom template, so the first
                // mapper that has a matching listener wins even if others exist.
                if (appInstallMapper != null && adState.appInstallAdListener != null) {
                    final agd appInstallAd = new agd(appInstallMapper.O000000o(),
                            appInstallMapper.O00000Oo(),
                            appInstallMapper.O00000o0(),
                            appInstallMapper.O00000o() != null ? appInstallMapper.O00000o() : null,
                            appInstallMapper.O00000oO(),
                            appInstallMapper.O00000oo(),
                            appInstallMapper.O0000O0o(),
                            appInstallMapper.O0000OOo(),
                            null,
                            appInstallMapper.O0000Ooo(),
                            appInstallMapper.O0000o00(),
                            appInstallMapper.O0000o0o() != null ? ObjectWrapper.unwrap(appInstallMapper.O0000o0o()) : null,
                            appInstallMapper.O0000o(),
                            url);
                    // The engine is bound to both the mapper and the ad before posting, so the
                    // listener receives an ad with its engine attached.
                    appInstallAd.setEngine(new agk(adState.context, this, adState.adMetadata, appInstallMapper, appInstallAd));

                    postAppInstallAd(appInstallAd);
                } else if (contentMapper != null && adState.contentAdListener != null) {
                    final agf contentAd = new agf(contentMapper.O000000o(),
                            contentMapper.O00000Oo(),
                            contentMapper.O00000o0(),
                            contentMapper.O00000o() != null ? contentMapper.O00000o() : null,
                            contentMapper.O00000oO(),
                            contentMapper.O00000oo(),
                            null,
                            contentMapper.O0000Oo(),
                            contentMapper.O0000Ooo(),
                            contentMapper.O0000o0() != null ? ObjectWrapper.unwrap(contentMapper.O0000o0()) : null,
                            contentMapper.O0000o0O(),
                            url);
                    contentAd.setEngine(new agk(adState.context, this, adState.adMetadata, contentMapper, contentAd));

                    postContentAd(contentAd);
                } else if (customMapper != null && adState.customTemplateAdListeners != null && adState.customTemplateAdListeners.get(customMapper.O0000Ooo()) != null) {
                    o0OO00OO.O000000o.post(new CustomTemplateAdLoadedTask(this, customMapper));
                } else {
                    // no valid native ad mapper available.
                    OOo0000.O00000oO("No matching mapper/listener for retrieved native ad template.");
                    failLoad(0);
                    return false;
                }
            } catch (final RemoteException e) {
                // Nothing was posted, so the load fails with error 0 like a missing mapper.
                OOo0000.O00000o0("Failed to get native ad mapper", e);
                failLoad(0);
                return false;
            }
        } else {
            final ago template = info.O000O00o;
            // In future mode the template goes to adFuture without any listener check, so the
            // no-match failure below cannot occur.
            if(useFuture) {
                adFuture.O00000Oo(template);
            } else {
                // Here content is checked before app install, which is the reverse of the mapper
                // path above.
                if (template instanceof agf && adState.contentAdListener != null) {
                    postContentAd((agf) info.O000O00o);
                } else if (template instanceof agd && adState.appInstallAdListener != null) {
                    postAppInstallAd((agd) info.O000O00o);
                } else if (template instanceof agh && adState.customTemplateAdListeners != null && adState.customTemplateAdListeners.get(((agh) template).O0000Ooo()) != null) {
                    final String templateId = ((agh) template).O0000Ooo();
                    o0OO00OO.O000000o.post(new TemplateAdLoadedTask(this, templateId, info));
                } else {
                    //There is no matching nativetemplate or listener.
                    OOo0000.O00000oO("No matching listener for retrieved native ad template.");
                    failLoad(0);
                    return false;
                }
            }
        }

        // Reached only after an ad was posted or handed to adFuture; the superclass decides the
        // final result.
        return super.O000000o(success, info);
    }

    @Override
    protected final boolean O000000o(abc adWebView, OOO adInfo, boolean z) {
        // The result comes only from adAlertListener; the web view, ad info and flag are not used.
        return adAlertListener.O00000o();
    }

    @Override
    public final boolean O000000o(abc adWebView, afo adSlot) {
        try {
            // Utils are rebuilt at the start of every load; any exception aborts the load with
            // false, before the superclass is called.
            initNativeAdUtils();
        } catch (Exception e) {
            if(oOO0O0O0.O000000o(4)) {
                Log.i("Ads", "Error initializing webview.", e);
            }
            return false;
        }

        // Passes maxNumberOfAds as the number of ads to request.
        return super.O000000o(adWebView, adSlot, this.maxNumberOfAds);
    }

    @Override
    public final ais O00000Oo(String templateId) {
        Preconditions.checkMainThread("getOnCustomClickListener must be called on the main UI thread.");
        // Null when no map is registered or when nothing is stored under templateId.
        return adState.customClickListeners == null ? null : adState.customClickListeners.get(templateId);
    }

    public final void setMaxNumberOfAds(int max) {
        Preconditions.checkMainThread("setMaxNumberOfAds must be called on the main UI thread.");
        // Stored as given with no range check.
        this.maxNumberOfAds = max;
    }

    public final void setNativeTemplates(List<String> templates) {
        Preconditions.checkMainThread("setNativeTemplates must be called on the main UI thread.");
        // Null clears the list; O000000o(success, info) does that on every loaded ad.
        adState.nativeTemplates = templates;
    }

    @Override
    protected final void O00000o(boolean retry) {
        super.O00000o(retry);

        // The replayed enableActiveView only runs while flag afa.O00OoOO0 is on, and it sets
        // pending again if loadedAd or webView are still missing.
        if(activeViewPending) {
            aeq<Boolean> activeViewFlag = afa.O00OoOO0;
            if (O00Oo0OO.O0000oO0().O000000o(activeViewFlag).booleanValue()) {
                enableActiveView();
            }
        }
    }

    @Override
    public final void pause() {
        throw new IllegalStateException("Native Ad DOES NOT support pause().");
    }

    @Override
    public final void resume() {
        throw new IllegalStateException("Native Ad DOES NOT support resume().");
    }

    @Override
    protected final void O0000oo0() {
        // Always delegates with retry set to false.
        O00000o(false);
    }

    @Override
    public final void showInterstitial() {
        throw new IllegalStateException("Interstitial is NOT supported by NativeAdManager.");
    }


    // NativeAdManager specific method
    protected final Future<ago> getAdFuture() {
        // Returns the same object on every call; a template reaches it only from O000000o(success,
        // info) when useFuture is set.
        return this.adFuture;
    }

    public final aqq getNativeAdUtils() {
        synchronized (lock) {
            return nativeAdUtils;
        }
    }


    public final void enableActiveView() {
        // Both must exist. The web view is passed once as a View and once as itself, and pending
        // is cleared only on success.
        if (adState.loadedAd != null && webView != null) {
            O00Oo0OO.services().activeViewTracker().watch(adState.responseId, adState.loadedAd, (View) this.webView, this.webView);
            activeViewPending = false;
        } else {
            activeViewPending = true;
            OOo0000.O00000oO("Request to enable ActiveView before adState is available.");
        }
    }

    public final void disableActiveView() {
        // Pending is cleared first, so a disabled request is never replayed by O00000o, even when
        // nothing was being watched.
        activeViewPending = false;

        if (adState.loadedAd != null && webView != null) {
            O00Oo0OO.services().activeViewTracker().unwatch(adState.loadedAd);
        } else {
            OOo0000.O00000oO("Request to enable ActiveView before adState is available.");
        }
    }

    public final void sendTrackingEvent() {
        // A click is reported only when the web view, its click reporter, the options and their
        // tracking URL are all present; otherwise nothing happens.
        if (webView != null && webView.getClickReporter() != null && adState.nativeAdOptions != null && adState.nativeAdOptions.trackingUrl != null) {
            webView.getClickReporter().trackClick(adState.nativeAdOptions.trackingUrl);
        }
    }

    public final android.support.v4.util.SimpleArrayMap<String, aiv> getCustomTemplateListeners() {
        Preconditions.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
        // Returns the map held in adState, which can be null when none was registered.
        return adState.customTemplateAdListeners;
    }

    @Override
    public final void destroy() {
        // Only the web view is torn down. Afterwards O000000o(agj) and sendTrackingEvent do
        // nothing, and enableActiveView marks itself pending.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final boolean O000OOOo() {
        // False when getActiveAdInfo gives null; otherwise its O0000o0O flag.
        return getActiveAdInfo() != null ? getActiveAdInfo().O0000o0O : false;
    }

    @Override
    public final void onAdClicked() {
        // For the AdMob adapter the click is recorded directly; constant.equals means a null
        // adapter name falls through to the superclass.
        if (adState.loadedAd != null && "com.google.ads.mediation.admob.AdMobAdapter".equals(adState.loadedAd.O0000o0o)) {
            recordClick();
        } else {
            super.onAdClicked();
        }
    }

    @Override
    public final boolean O000OOo0() {
        // False when getActiveAdInfo gives null; otherwise its O0000o0o flag.
        return getActiveAdInfo() != null ? getActiveAdInfo().O0000o0o : false;
    }

    @Override
    public final void onAdImpression() {
        // Same adapter test as onAdClicked, routing to recordImpression instead.
        if (adState.loadedAd != null && "com.google.ads.mediation.admob.AdMobAdapter".equals(adState.loadedAd.O0000o0o)) {
            recordImpression();
        } else {
            super.onAdImpression();
        }
    }

    @Override
    public final void onVideoEnd() {
        OOO ai = adState.loadedAd;
        // loadedAd is read without a null check; with no native ad on it the superclass handles
        // the video end.
        if (ai.O0000o0O == null) {
            super.onVideoEnd();
        } else {
            try {
                ade controller = null;

                amv nativeAd = ai.O0000o0O;
                // Takes the controller from the first non-null mapper in the order app install,
                // content, custom; each mapper type exposes it through a different accessor.
                ane appInstallMapper = nativeAd.O0000OOo();
                if (appInstallMapper != null) {
                    controller = appInstallMapper.O0000o00();
                } else {
                    anh contentMapper = nativeAd.O0000Oo0();
                    if (contentMapper != null) {
                        controller = contentMapper.O0000Ooo();
                    } else {
                        aih customMapper = nativeAd.O0000o0();
                        if (customMapper != null) {
                            controller = customMapper.O00000o0();
                        }
                    }
                }

                if (controller != null) {
                    adh listener = controller.O0000OOo();
                    // The listener is called only if both a controller and its listener exist;
                    // otherwise the call is silently skipped.
                    if (listener != null) {
                        listener.O00000o();
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged, and the superclass is not called as a
                // fallback.
                OOo0000.O00000o0("Unable to call onVideoEnd()", e);
            }
        }
    }

    final void initNativeAdUtils() {
        synchronized (lock) {
            OOo0000.O000000o("Initializing webview native ads utills");
            // Built from the adState context, metadata and cache plus instanceId, and assigned
            // under lock so getNativeAdUtils reads it under the same lock.
            nativeAdUtils = new aqu(adState.context, this, instanceId, adState.adMetadata, adState.adCache);
        }
    }

    @Override
    public final String getAdUnitId() {
        return adState.adUnitId;
    }

    public final String getInstanceId() {
        return instanceId;
    }

}
