/*
 * Robolectric tests for ClickReporter that read its pings back from the log. The first test covers
 * the template path and the clicked flag. The second covers tracking switched off and a present
 * config taking over from the templates.
 */
package com.google.android.gms.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.O0000Oo;
import com.google.android.gms.internal.OO0o000;
import com.google.android.gms.internal.ahy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClickReporterTest {

    private static List<String> pings() {
        // A ping is a log line under the tag Ads that starts with "Pinging URL: "; cutting off
        // that 13-character prefix leaves the URL.
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("Pinging URL: ")).map(m -> m.substring(13)).collect(Collectors.toList());
    }

    private static O0000Oo handler(boolean on) {
        O0000Oo handler = new O0000Oo();
        handler.O000000o = on;
        // The empty middle template checks that empty entries send nothing.
        handler.O00000Oo = Arrays.asList("t?u={NAVIGATION_URL}", "", "v={NAVIGATION_URL}&w");
        return handler;
    }

    @Test
    public void clickFillsTheEncodedUrlIntoEachTemplate() {
        ClickReporter reporter = new ClickReporter(RuntimeEnvironment.getApplication(), null, handler(true));
        assertFalse(reporter.isTrackingOffOrClicked());
        reporter.trackClick("a b");
        reporter.trackClick(null);
        // Two pings per click, in template order: "a b" is encoded with %20, and the null URL is
        // filled in as empty.
        assertEquals(Arrays.asList("t?u=a%20b", "v=a%20b&w", "t?u=", "v=&w"), pings());

        reporter.recordClick();
        assertTrue(reporter.isTrackingOffOrClicked());
    }

    @Test
    public void trackingOffOrAConfigLeavesTheTemplatesUnused() {
        ClickReporter off = new ClickReporter(RuntimeEnvironment.getApplication(), null, handler(false));
        off.trackClick("a");
        assertTrue(off.isTrackingOffOrClicked());

        // The handler's flag alone turns tracking on, and the config then tracks the click.
        List<String> tracked = new ArrayList<>();
        OO0o000 config = new OO0o000() {
            @Override
            public ahy clickTrackingSwitches() {
                return new ahy();
            }

            @Override
            public void trackClick(String url, Map<String, String> parameters, int source) {
                // Records the URL followed by the source argument, so "a3" shows that trackClick
                // passed source 3.
                tracked.add(url + source);
            }
        };
        new ClickReporter(RuntimeEnvironment.getApplication(), config, handler(true)).trackClick("a");
        assertEquals(Arrays.asList("a3"), tracked);
        // pings() covers every log line of this test, so zero also shows that the disabled
        // reporter above sent nothing.
        assertEquals(0, pings().size());
    }
}
