/*
 * Tests WebViewAdLoadTask. The task is run directly on the test thread against a WebViewAdManager
 * subclass whose O000000o always returns false and whose O0000oo0 does nothing. The task first
 * offers the response to adState.customRenderedAdListener. When that works, nothing is left
 * pending. When the listener throws, the task falls back to the web view path: it sets
 * webViewPending and posts the rest to the main looper, where the load ends in "Failed to load ad:
 * 0".
 */
package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.abc;
import com.google.android.gms.internal.aew;
import com.google.android.gms.internal.afp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewAdLoadTaskTest {

    /**
     * A new owner is made per test, so listeners and webViewPending do not carry over between the
     * two tests.
     */
    private final WebViewAdManager owner = new WebViewAdManager(RuntimeEnvironment.getApplication(), null, "unit", null, null, null) {
        @Override
        protected boolean O000000o(abc adWebView, OOO adInfo, boolean z) {
            return false;
        }

        @Override
        protected void O0000oo0() {
        }
    };

    /**
     * With O0000oO0 set, the response takes the custom-rendered path. O000000o and O00000Oo become
     * the afp's baseUrl and body.
     */
    private static OOOO00O response() {
        OOOO00O response = new OOOO00O();
        response.O00000Oo = new aew();
        response.O00000Oo.O0000oO0 = true;
        response.O00000Oo.O000000o = "https://example.test/";
        response.O00000Oo.O00000Oo = "<p>ad</p>";
        return response;
    }

    @Test
    public void responseGoesToTheCustomRenderedListener() {
        List<afp> rendered = new ArrayList<>();
        owner.adState.customRenderedAdListener = rendered::add;
        // run() is called on the test thread, so the listener has fired by the next line with no
        // looper idling.
        new WebViewAdLoadTask(owner, response(), null, null).run();

        assertEquals(1, rendered.size());
        assertSame(owner, rendered.get(0).owner);
        assertEquals("https://example.test/", rendered.get(0).baseUrl);
        assertEquals("<p>ad</p>", rendered.get(0).body);
        // O000O0o0 reads 1 once the listener has taken the ad, and no web view is left pending.
        assertEquals(1, owner.adState.O000O0o0);
        assertFalse(owner.webViewPending);
    }

    @Test
    public void failingListenerFallsBackToTheWebView() {
        // The RemoteException is caught by the task and leads to the fallback, not a test error.
        owner.adState.customRenderedAdListener = ad -> {
            throw new RemoteException();
        };
        new WebViewAdLoadTask(owner, response(), null, null).run();

        // The stand-in makes no web view, so the load fails once the posted task runs.
        assertTrue(owner.webViewPending);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("Failed to load ad: 0")).count());
    }
}
