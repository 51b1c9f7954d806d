/*
 * Holds an ellipse centre, stored in x and y from the cx and cy arguments, plus radii rx and ry;
 * PathBuilder adds it as an oval.
 */
package me.gavin.svg.model;

import java.io.Serializable;

public class SvgEllipse extends SvgElement implements Serializable {

    public final float x;
    public final float y;
    public final float rx;
    public final float ry;

    public SvgEllipse(float cx, float cy, float rx, float ry) {
        this.x = cx;
        this.y = cy;
        this.rx = rx;
        this.ry = ry;
    }
}
