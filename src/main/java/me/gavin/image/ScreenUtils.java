/*
 * Converts dp to pixels and reports screen height, using system display metrics.
 */
package me.gavin.image;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 rounds positive values: 3dp at density 1.5 is 4.5, giving 5.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }
}
