/*
 * Base for the drawable shapes, holding a stroke width, a fill paint and a paint; only the paint
 * has a getter, which SVGViewerView reads for drawing.
 */
package me.gavin.svg.model;

import android.graphics.Paint;

import java.io.Serializable;

public abstract class SvgElement implements Serializable {
    private float strokeWidth;
    private Paint fillPaint;
    private Paint paint;

    public Paint getPaint() {
        return paint;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
