/*
 * Converts dp to pixels with the system display density, rounded to nearest.
 */
package me.gavin.widget.color.picker;

import android.content.res.Resources;

public class DimenUtils {

    public static int dp2px(float dp) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

}
