/*
 * Immutable view box origin and size, built from four numbers or from a four-element array.
 */
package me.gavin.svg.model;

import java.io.Serializable;

public class ViewBox implements Serializable {

    public final float x;
    public final float y;

    public final float width;
    public final float height;

    public ViewBox(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public ViewBox(float[] data) {
        // Any array length other than four is rejected here, e.g. a view box attribute that parsed
        // into three numbers.
        if (data.length != 4) throw new IllegalArgumentException("argument error");
        x = data[0];
        y = data[1];
        width = data[2];
        height = data[3];
    }

    @Override
    public String toString() {
        // SvgDocument's toString embeds this text.
        return "ViewBox[" + x + " " + y + " " + width + " " + height + "]";
    }
}
