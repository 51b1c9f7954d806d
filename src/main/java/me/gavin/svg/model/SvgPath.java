/*
 * Holds raw path data d, which PathBuilder splits into commands and appends to a Path.
 */
package me.gavin.svg.model;

import java.io.Serializable;

public class SvgPath extends SvgElement implements Serializable {

    public final String d;

    public SvgPath(String d) {
        this.d = d;
    }

    @Override
    public String toString() {
        return "path='" + d + "'";
    }
}
