/*
 * Checks that the banner AdUtils adds to a container stays hidden until its ad load reports
 * success, which the AdView stub posts to the main looper.
 */
package me.gavin.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void bannerIsGoneUntilItsLoadFinishes() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        AdUtils.addBannerAd(container, "unit");
        View banner = container.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());

        // Running the posted onAdLoaded callback is what turns the banner visible; before that,
        // nothing has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
