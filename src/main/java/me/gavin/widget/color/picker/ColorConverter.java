package me.gavin.widget.color.picker;

import android.graphics.Color;

/**
 * A collection of color conversion mathematics utility functions.
 */
public final class ColorConverter {

    /**
     * One scratch array per thread, so luminance allocates nothing per call and concurrent callers
     * never share it.
     */
    private static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    /**
     * Computes the approximate luminance of a color state.
     * <p>
     * Defined as the Y component in the XYZ representation of {@code color}.
     * </p>
     *
     * @param color the ARGB representation of a color
     * @return the luminance of {@code color} between 0 (black) and 1 (white)
     */
    public static double luminance(int color) {
        final double[] result = getXyzBuffer();
        colorToXyz(color, result);
        // Normalize the luminance such that luminance = 1 at maximum brightness.
        return result[1] / 100.0;
    }

    private static float clampFloat(float index, float minIndex, float maxIndex) {
        if (index < minIndex) return minIndex;
        else if (index > maxIndex) return maxIndex;
        return index;
    }

    private static int clampInt(int index, int minIndex, int maxIndex) {
        if (index < minIndex) return minIndex;
        else if (index > maxIndex) return maxIndex;
        return index;
    }

    /**
     * Chroma-based HSL to RGB. It expects hue in 0..360 and saturation and lightness in 0..1.
     * hsl[3] is ignored and the result is always opaque. For h 120, s 1, l 0.5: c is 1, m is 0 and
     * x is 0, so segment 2 yields pure green.
     */
    public static int hslToRgb(float[] hsl) {
        float h = hsl[0], s = hsl[1], l = hsl[2];
        float c = (1f - Math.abs(l * 2f - 1f)) * s;
        float m = l - 0.5f * c;
        float x = c * (1f - Math.abs((h / 60f) % 2f - 1f));
        // The cast applies before dividing, so this is integer division. Hue 360 lands in segment
        // 6, handled like 5, where x is 0 and red stays full.
        int hueSegment = (int) h / 60;
        int r = 0, g = 0, b = 0;
        switch (hueSegment) {
            case 0:
                r = Math.round(255 * (c + m));
                g = Math.round(255 * (x + m));
                b = Math.round(255 * m);
                break;
            case 1:
                r = Math.round(255 * (x + m));
                g = Math.round(255 * (c + m));
                b = Math.round(255 * m);
                break;
            case 2:
                r = Math.round(255 * m);
                g = Math.round(255 * (c + m));
                b = Math.round(255 * (x + m));
                break;
            case 3:
                r = Math.round(255 * m);
                g = Math.round(255 * (x + m));
                b = Math.round(255 * (c + m));
                break;
            case 4:
                r = Math.round(255 * (x + m));
                g = Math.round(255 * m);
                b = Math.round(255 * (c + m));
                break;
            case 5:
            case 6:
                r = Math.round(255 * (c + m));
                g = Math.round(255 * m);
                b = Math.round(255 * (x + m));
                break;
        }
        // Clamping absorbs float rounding that could push a channel just past 0 or 255.
        return Color.rgb(clampInt(r, 0, 255), clampInt(g, 0, 255), clampInt(b, 0, 255));
    }

    /**
     * Convert RGB components to their HSL representation.
     *
     * @param r       red component value [0..255]
     * @param g       green component value [0..255]
     * @param b       blue component value [0..255]
     * @param outHsl 3-element array to hold the resulting HSL components
     */
    public static void rgbToHsl(int r,
                                int g,
                                int b,
                                float[] outHsl) {
        float rf = r / 255f, gf = g / 255f, bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf));
        float min = Math.min(rf, Math.min(gf, bf));
        float c = max - min;
        float h = 0, s = 0, l = (max + min) / 2f; // lightness = (max + min) / 2
        // Gray (max equal to min) keeps hue and saturation at 0, which also avoids dividing by
        // zero chroma.
        if (max != min) {
            h = max == rf ? ((gf - bf) / c) % 6f : max == gf ?
                    (bf - rf) / c + 2f : (rf - gf) / c + 4f; // Calc hue segment [0 ~ 6]
            s = c / (1f - Math.abs(l * 2f - 1f)); // saturation = chroma / (1f - |2f * lightness - 1f|)
        }
        // The red-max branch can be negative. rgb(255, 0, 128) gives about -0.5, so about -30
        // degrees, shifted to about 330 below.
        h = h * 60f % 360f; // Calc final hue degree
        outHsl[0] = clampFloat(h < 0 ? h + 360f : h, 0f, 360f);
        outHsl[1] = clampFloat(s, 0f, 1f);
        outHsl[2] = clampFloat(l, 0f, 1f);
    }

    public static void rgbToXyz(int r,
                                int g,
                                int b,
                                double[] outXyz) {
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double rn = r / 255.0;
        // sRGB linearization: small values scale linearly, and the rest follow the 2.4 power
        // curve.
        rn = rn < 0.04045 ? rn / 12.92 : Math.pow((rn + 0.055) / 1.055, 2.4);
        double gn = g / 255.0;
        gn = gn < 0.04045 ? gn / 12.92 : Math.pow((gn + 0.055) / 1.055, 2.4);
        double bn = b / 255.0;
        bn = bn < 0.04045 ? bn / 12.92 : Math.pow((bn + 0.055) / 1.055, 2.4);
        // Linear sRGB to XYZ, scaled to 0..100, so Y is 100 for white.
        outXyz[0] = 100 * (rn * 0.4124 + gn * 0.3576 + bn * 0.1805);
        outXyz[1] = 100 * (rn * 0.2126 + gn * 0.7152 + bn * 0.0722);
        outXyz[2] = 100 * (rn * 0.0193 + gn * 0.1192 + bn * 0.9505);

    }

    /**
     * Convert the ARGB color to its HSL color space.
     *
     * @param color The ARGB color to calculate the hsl from
     * @param outHsl 3-element array to hold the resulting HSL components
     */
    public static void colorToHsl(int color, float[] outHsl) {
        // Alpha is dropped; only the three color channels are converted.
        rgbToHsl(Color.red(color), Color.green(color), Color.blue(color), outHsl);
    }

    /**
     * Convert the ARGB color to its CIE XYZ representative components.
     *
     * @param color  The ARGB color to calculate the CIE XYZ representation
     * @param outXyz 3-element array which holds the resulting CIE XYZ representation
     */
    public static void colorToXyz(int color, double[] outXyz) {
        rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
    }

    private static double[] getXyzBuffer() {
        double[] result = xyzBuffer.get();
        if (result == null) {
            result = new double[3];
            xyzBuffer.set(result);
        }
        return result;
    }

}
