/*
 * Holds the icon preview options. The constructor reads each option from preferences, with a
 * default where one is given, and save writes every field back under the same key. A key renamed
 * in one place must therefore be renamed in the other.
 */
package me.gavin.app.preview;

import me.gavin.image.PreferenceUtils;

class PreviewSettings {

    int shape;
    float cornerRadius;
    Integer bgColor;

    Integer iconColor;
    float iconScale;

    float shadowLength;
    int shadowAlpha;

    boolean effectScore;
    boolean effectEar;

    boolean showKeyLines;

    PreviewSettings() {
        this.shape = PreferenceUtils.getInt("bgShape", 0);
        this.cornerRadius = PreferenceUtils.getFloat("bgCorner", 0.0625F);
        // The default 0xFFFFFFFF is opaque white in Android's ARGB packing.
        this.bgColor = PreferenceUtils.getInt("bgColor", 0xFFFFFFFF);

        this.iconColor = PreferenceUtils.getInteger("iconColor");
        this.iconScale = PreferenceUtils.getFloat("iconScale", 0.5F);

        this.shadowLength = PreferenceUtils.getFloat("shadowLength", 1F);
        this.shadowAlpha = PreferenceUtils.getInt("shadowAlpha", 30);

        this.effectScore = PreferenceUtils.getBoolean("effectScore", false);
        this.effectEar = PreferenceUtils.getBoolean("effectEar", false);

        this.showKeyLines = PreferenceUtils.getBoolean("showKeyLines", false);
    }

    void save() {
        // The primitive fields are boxed before put, matching bgColor and iconColor, which are
        // already Integer objects.
        PreferenceUtils.put("bgShape", Integer.valueOf(shape));
        PreferenceUtils.put("bgCorner", Float.valueOf(cornerRadius));
        PreferenceUtils.put("bgColor", bgColor);
        PreferenceUtils.put("iconColor", iconColor);
        PreferenceUtils.put("iconScale", Float.valueOf(iconScale));
        PreferenceUtils.put("shadowLength", Float.valueOf(shadowLength));
        PreferenceUtils.put("shadowAlpha", Integer.valueOf(shadowAlpha));
        PreferenceUtils.put("effectScore", Boolean.valueOf(effectScore));
        PreferenceUtils.put("effectEar", Boolean.valueOf(effectEar));
        PreferenceUtils.put("showKeyLines", Boolean.valueOf(showKeyLines));
    }
}
