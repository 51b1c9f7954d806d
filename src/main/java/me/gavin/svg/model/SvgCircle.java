/*
 * Holds a circle's centre (cx, cy) and radius r, which PathBuilder adds to a Path as a
 * counter-clockwise circle.
 */
package me.gavin.svg.model;

import java.io.Serializable;

public class SvgCircle extends SvgElement implements Serializable {

    public final float cx;
    public final float cy;
    public final float r;

    public SvgCircle(float cx, float cy, float r) {
        this.cx = cx;
        this.cy = cy;
        this.r = r;
    }
}
