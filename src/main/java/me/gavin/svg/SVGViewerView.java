/*
 * Draws an SvgDocument's paths centred in the view and scaled to fit 80% of its shorter side. Any
 * paint whose colour is not 0 is briefly switched to a fixed light colour that keeps its alpha.
 * set() stores the document and marks the matrix stale, and the next onDraw rebuilds the matrix
 * before drawing.
 */
package me.gavin.svg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import me.gavin.svg.model.SvgDocument;

public class SVGViewerView extends View {

    public SvgDocument svg;

    /**
     * Built lazily in updateMatrix and reused on every draw until set() marks it stale.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint;

    private boolean needsMatrixUpdate;
    private float scale;
    private int savedColor;

    public SVGViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setColor(0x10000000);
    }

    private void updateMatrix() {
        // The matrix is rebuilt only on the first draw after set(), using the view size at that
        // moment.
        if (!needsMatrixUpdate)
            return;
        needsMatrixUpdate = false;

        matrix.reset();

        scale = svg.getScale();
        matrix.postScale(scale, scale);

        float translateX = (getWidth() - svg.width) / 2;
        float translateY = (getHeight() - svg.height) / 2;
        matrix.postTranslate(translateX, translateY);

        // Worked example: a 1000x800 view and a 200x100 document give width 640 and vScale
        // min(3.2, 6.4) = 3.2, applied about the view centre.
        float width = Math.min(getWidth(), getHeight()) * .8f;
        float vScale = Math.min(width / svg.width, width / svg.height);
        matrix.postScale(vScale, vScale, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (svg != null) {
            updateMatrix();
            canvas.setMatrix(matrix);

            // center the view box when its aspect ratio differs from the document's
            float dx = 0;
            float dy = 0;
            // The offset is divided by scale. For a 200x100 document with a 100x100 view box,
            // scale is 1 and dx = (200 - 100) / 2 = 50.
            if (svg.width / svg.height != svg.viewBox.width / svg.viewBox.height) {
                if (svg.width / svg.height > svg.viewBox.width / svg.viewBox.height) {
                    dx = (svg.width - svg.viewBox.width / svg.viewBox.height * svg.height) / 2 / scale;
                } else {
                    dy = (svg.height - svg.viewBox.height / svg.viewBox.width * svg.width) / 2 / scale;
                }
                canvas.translate(dx, dy);
            }

            // Path i is drawn with the paint of drawables element i, so drawables needs at least
            // as many entries as paths, in the same order.
            for (int i = 0; i < svg.paths.size(); i++) {
                Paint paint = svg.drawables.get(i).getPaint();
                if (paint.getColor() != 0) {
                    // The Paint belongs to the document's element, so its colour is restored after
                    // drawing; e.g. 0x80ff0000 is drawn as 0x80bfbfbf and then set back.
                    savedColor = paint.getColor();
                    // keep the alpha, draw with a fixed light color
                    paint.setColor(savedColor & ~0xffffff | 0xbfbfbf);
                    canvas.drawPath(svg.paths.get(i), paint);
                    paint.setColor(savedColor);
                } else {
                    canvas.drawPath(svg.paths.get(i), paint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Any mode other than EXACTLY, AT_MOST included, takes the document size truncated to int,
        // or 0 when no document is set.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            if (svg != null) {
                width = (int) svg.width;
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (svg != null) {
                height = (int) svg.height;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void set(SvgDocument svg) {
        this.svg = svg;
        this.needsMatrixUpdate = true;

        // Layout is requested because the measured size depends on the document, and invalidate
        // schedules the redraw that rebuilds the matrix.
        requestLayout();
        invalidate();
    }

}
