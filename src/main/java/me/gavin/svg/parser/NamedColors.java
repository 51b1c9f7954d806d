/*
 * Wraps Color.parseColor so that bad input yields null instead of an exception. Because it goes
 * through parseColor, #RRGGBB and #AARRGGBB strings are accepted as well as names.
 */
package me.gavin.svg.parser;

import android.graphics.Color;

/**
 * SVG colour keywords, looked up through android.graphics.Color.
 */
class NamedColors {

    /**
     * Returns null for a name that Color does not know.
     */
    static Integer get(String name) {
        try {
            return Color.parseColor(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

}
