/*
 * Holds a rectangle's top-left corner, size and corner radii; PathBuilder adds it as a
 * counter-clockwise round rect from (x, y) to (x + width, y + height).
 */
package me.gavin.svg.model;

import java.io.Serializable;

public class SvgRect extends SvgElement implements Serializable {

    /**
     * 矩形左上角的x,y坐标
     */
    public final float x;
    public final float y;

    /**
     * 矩形的宽高
     */
    public final float width;
    public final float height;

    /**
     * x,y轴方向的圆角半径
     */
    public final float rx;
    public final float ry;

    public SvgRect(float x, float y, float width, float height, float rx, float ry) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rx = rx;
        this.ry = ry;
    }

}
