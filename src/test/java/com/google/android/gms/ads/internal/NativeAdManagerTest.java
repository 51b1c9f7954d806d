/*
 * Tests NativeAdManager under Robolectric with no network. Each test builds a response by hand and
 * feeds it to the manager. It then checks what reached the listeners on adState and what was
 * logged under the "Ads" tag. Work the manager posts to the main looper runs only when idle()
 * drains it, so checks made before and after idle() tell direct effects from posted ones. JUnit
 * makes a new test instance for each test method and Robolectric clears ShadowLog between tests,
 * so every test starts with its own manager and an empty log.
 */
package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.google.android.gms.internal.OOO;
import com.google.android.gms.internal.OOOO00O;
import com.google.android.gms.internal.aev;
import com.google.android.gms.internal.aew;
import com.google.android.gms.internal.agd;
import com.google.android.gms.internal.agf;
import com.google.android.gms.internal.agh;
import com.google.android.gms.internal.agj;
import com.google.android.gms.internal.aih;
import com.google.android.gms.internal.aiv;
import com.google.android.gms.internal.amv;
import com.google.android.gms.internal.ane;
import com.google.android.gms.internal.anh;
import com.google.android.gms.internal.bu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {

    /**
     * The four null collaborators keep the manager away from any service, so only the paths these
     * tests drive are used.
     */
    private final NativeAdManager manager =
            new NativeAdManager(RuntimeEnvironment.getApplication(), null, null, "unit", null, null);

    /**
     * Counts "Ads" log entries whose text equals the message exactly. A message with extra text
     * does not count.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(message)).count();
    }

    /**
     * Runs every task posted to the main looper, including ones that the tasks themselves post,
     * until the queue is empty.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills only the fields the load path reads. A code of -2 is the one the tests use for a good
     * load, and a code of 3 ends as "Failed to load ad: 3". The count is how many ads are asked
     * for and the body is the JSON with the slots.
     */
    private static OOOO00O response(int code, int count, String body) {
        OOOO00O response = new OOOO00O();
        response.O00000oO = code;
        response.O000000o = new aev();
        response.O000000o.O000OoOO = count;
        response.O00000Oo = new aew();
        response.O00000Oo.O00000Oo = body;
        return response;
    }

    /**
     * Returns a live list: content-ad headlines are added to it as the listener fires, so read it
     * only after idle().
     */
    private List<String> collectContentAds() {
        List<String> headlines = new ArrayList<>();
        manager.adState.contentAdListener = ad -> headlines.add(ad.headline);
        return headlines;
    }

    @Test
    public void eachManagerGetsItsOwnInstanceId() {
        NativeAdManager other = new NativeAdManager(RuntimeEnvironment.getApplication(), null, null, "unit", null, null);
        // UUID.fromString throws unless the id is a well-formed UUID, so this line is the format
        // check.
        UUID.fromString(manager.getInstanceId());
        assertNotEquals(manager.getInstanceId(), other.getInstanceId());
        assertEquals("unit", manager.getAdUnitId());
    }

    @Test
    public void settersRunOnlyOnTheMainThread() throws Exception {
        manager.setMaxNumberOfAds(2);
        manager.setNativeTemplates(Collections.singletonList("t"));
        assertEquals(Collections.singletonList("t"), manager.adState.nativeTemplates);

        // Each call runs on a fresh executor thread, which is never the main looper's thread.
        // Future.get wraps what the setter threw in an ExecutionException.
        for (Runnable call : new Runnable[] {() -> manager.setMaxNumberOfAds(3), () -> manager.setNativeTemplates(null)}) {
            try {
                Executors.newSingleThreadExecutor().submit(call).get();
                fail();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof IllegalStateException);
            }
        }
        // The list is unchanged, so the refused call to setNativeTemplates(null) took no effect
        // before throwing.
        assertEquals(Collections.singletonList("t"), manager.adState.nativeTemplates);
    }

    @Test
    public void earlyEnableActiveViewIsRetriedUntilDisabled() {
        String early = "Request to enable ActiveView before adState is available.";
        manager.enableActiveView();
        manager.O00000o(false);
        manager.disableActiveView();
        manager.O00000o(false);
        // Once by enable, once by its retry, once by disable, and no retry after that.
        assertEquals(3, logged(early));

        // With a loaded ad and a web view in place, enable and disable no longer take the early
        // path, so the count stays at 3.
        manager.adState.loadedAd = new OOO();
        manager.setWebView(new WebView());
        manager.enableActiveView();
        manager.disableActiveView();
        assertEquals(3, logged(early));
    }

    @Test
    public void multiSlotResponseIsFlattenedInSlotOrder() throws InterruptedException {
        List<String> headlines = collectContentAds();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Three ads are asked for and the slots hold exactly three, in the order a, b / c.
        manager.O000000o(response(-2, 3,
                "{\"slots\":[{\"ads\":[{\"headline\":\"a\"},{\"headline\":\"b\"}]},{\"ads\":[{\"headline\":\"c\"}]}]}"), null);
        idle();
        assertEquals(Arrays.asList("a", "b", "c"), headlines);
        // the threads that loaded the ads end with the load
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }

        // Asking for more ads than the slots hold: the missing one is only logged.
        headlines.clear();
        // Three ads are asked for but the two slots hold only a and b. Both are delivered and the
        // third costs one logged exception, not a failed load.
        manager.O000000o(response(-2, 3, "{\"slots\":[{\"ads\":[{\"headline\":\"a\"}]},{\"ads\":[{\"headline\":\"b\"}]}]}"), null);
        idle();
        assertEquals(Arrays.asList("a", "b"), headlines);
        assertEquals(1, logged("Exception occurred while getting an ad response"));
    }

    @Test
    public void malformedOrFailedResponseFailsTheLoad() {
        List<String> headlines = collectContentAds();
        // The second slot has no "ads" array. The whole load fails with code 0 at once, before any
        // idle(), and no headline is delivered.
        manager.O000000o(response(-2, 2, "{\"slots\":[{\"ads\":[{\"headline\":\"a\"}]},{}]}"), null);
        assertEquals(1, logged("Malformed native ad response"));
        assertEquals(1, logged("Failed to load ad: 0"));

        // A non-success code fails the load with that code, but only through a posted task:
        // nothing is logged until the looper idles.
        manager.O000000o(response(3, 2, null), null);
        assertEquals(0, logged("Failed to load ad: 3"));
        idle();
        assertEquals(1, logged("Failed to load ad: 3"));
        assertTrue(headlines.isEmpty());
    }

    @Test
    public void loadedAdGoesToTheListenerOfItsKind() {
        List<Object> loaded = new ArrayList<>();
        manager.adState.contentAdListener = loaded::add;
        manager.adState.appInstallAdListener = loaded::add;
        manager.adState.customTemplateAdListeners = new SimpleArrayMap<>();
        // The cast gives the method reference aiv as its target type. The key "t" is the same
        // string the custom ad's agh is built with below.
        manager.adState.customTemplateAdListeners.put("t", (aiv) loaded::add);

        OOO content = new OOO();
        content.O000O00o = new agf("c", null, null, null, null, null, null, null, null, null, null, null);
        OOO appInstall = new OOO();
        appInstall.O000O00o = new agd("i", null, null, null, null, null, null, null, null, null, null, null, null, null);
        OOO custom = new OOO();
        // Setting O0000o00 and giving O0000o0O an object whose O0000o0() returns agh("t") makes
        // this ad go to the custom-template listener stored under "t".
        custom.O0000o00 = true;
        custom.O0000o0O = new amv() {
            public ane O0000OOo() {
                return null;
            }

            public anh O0000Oo0() {
                return null;
            }

            public aih O0000o0() {
                return new agh("t");
            }
        };
        for (OOO info : new OOO[] {content, appInstall, custom}) {
            assertTrue(manager.O000000o(null, info));
        }
        // Accepting an ad returns true at once, but the listeners only run from posted tasks.
        assertTrue(loaded.isEmpty());
        idle();
        // Content and app-install ads are passed on as the same objects that were set on O000O00o.
        // The custom listener gets the agh, whose O0000Ooo() reads back "t".
        assertEquals(Arrays.asList(content.O000O00o, appInstall.O000O00o, "t"),
                Arrays.asList(loaded.get(0), loaded.get(1), ((agh) loaded.get(2)).O0000Ooo()));

        // Without a listener for its kind the ad is refused and the load fails.
        manager.adState.contentAdListener = null;
        // With the content listener gone, the same ad is refused and the list stays at three after
        // idle().
        assertFalse(manager.O000000o(null, content));
        idle();
        assertEquals(3, loaded.size());
        assertEquals(1, logged("Failed to load ad: 0"));
    }

    /**
     * A plain View that implements bu with empty methods, only so that setWebView has an argument.
     */
    private static final class WebView extends View implements bu {

        WebView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void destroy() {
        }

        @Override
        public void O000000o(agj event) {
        }

        @Override
        public ClickReporter getClickReporter() {
            return null;
        }
    }
}
