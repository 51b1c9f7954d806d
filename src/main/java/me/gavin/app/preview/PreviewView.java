/*
 * A square custom view that previews an icon: a background shape filled with the background color,
 * a shadow image, the icon image, and optional overlay effects on top. One content source at a
 * time (SVG document, drawable, bitmap or text) is rendered by IconRenderer at the measured side
 * length against the shape path. The setters update the shared PreviewSettings, rebuild the paths
 * and bitmaps that depend on the changed value, and invalidate. Nothing of the icon is drawn until
 * onMeasure has produced a positive size and the shape path and both icon bitmaps exist.
 */
package me.gavin.app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

import me.gavin.image.ImageSaver;
import me.gavin.svg.model.SvgDocument;

public class PreviewView extends View {

    /**
     * bgPaint fills the shape with the background color. bgShadowPaint draws borderPath beneath it
     * and is configured by IconRenderer.setShadow in onMeasure and setBgColor.
     */
    private final Paint bgPaint;
    private final Paint bgShadowPaint;

    /**
     * With SRC_IN, each icon pixel takes iconColor while keeping its own alpha. iconShadowPaint
     * does the same with black, e.g. shadowAlpha 128 gives filter color 0x80000000.
     */
    private final Paint iconPaint;
    private final Paint iconShadowPaint;
    private final Paint ovalPaint;
    /**
     * The corner path and its bitmap are built only while the shape is not 1.
     */
    private Path ovalShadowPath;
    private final Paint floatPaint;

    /**
     * Content sources: every setter calls clearContent before storing its own, so at most one of
     * these four is non-null.
     */
    private SvgDocument svg;
    private Drawable drawable;
    /**
     * clearContent recycles this bitmap when another source replaces it, so a bitmap handed to
     * setBitmap is unusable afterwards.
     */
    private Bitmap bitmap;
    private String text;

    private final PreviewSettings state;

    /**
     * Side length from onMeasure. It stays 0 until measured, and the content setters skip
     * rendering while it is 0.
     */
    private int size;

    private final Paint gridPaint;

    private Path bgPath;
    private Path borderPath;
    private Path ovalPath;
    private Path gridPath = new Path();

    /**
     * Cached renders at the current size, drawn at the view's origin.
     */
    private Bitmap iconBitmap;
    private Bitmap shadowBitmap;
    private Bitmap ovalShadowBitmap;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        state = new PreviewSettings();

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(0xFFFFFFFF);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(state.bgColor);
        bgShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgShadowPaint.setStyle(Paint.Style.FILL);
        bgShadowPaint.setColor(0);

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColorFilter(state.iconColor != null ? new PorterDuffColorFilter(state.iconColor, PorterDuff.Mode.SRC_IN) : null);
        iconShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        iconShadowPaint.setStyle(Paint.Style.FILL);
        // Same filter as setShadowAlpha builds, so the initial state matches later updates.
        iconShadowPaint.setColorFilter(new PorterDuffColorFilter(state.shadowAlpha << 24, PorterDuff.Mode.SRC_IN));

        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        ovalPaint.setStyle(Paint.Style.FILL);
        ovalPaint.setColor(0x18181818);

        floatPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        floatPaint.setStyle(Paint.Style.FILL);
        // The lightened background color fills the corner effect path.
        floatPaint.setColor(IconRenderer.lightenColor(state.bgColor));
    }

    /**
     * Only the sources are dropped. iconBitmap and shadowBitmap keep the previous render until the
     * calling setter replaces them.
     */
    private void clearContent() {
        svg = null;
        drawable = null;
        text = null;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * IconRenderer.createIcon is tried first with the current sources and paints. If it returns
     * null, this view draws itself into a new size×size bitmap, reusing the paths and bitmaps
     * cached at the measured size.
     */
    public Bitmap renderBitmap(int size) {
        Bitmap bitmap = IconRenderer.createIcon(svg, drawable, this.bitmap, text, state, size, bgPaint, bgShadowPaint, iconShadowPaint, iconPaint, ovalPaint, floatPaint);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /**
     * Whatever ImageSaver.save returns is passed back, and its IOException propagates to the
     * caller.
     */
    public String saveIcon(String name, int size) throws IOException {
        return ImageSaver.save(renderBitmap(size), name);
    }

    public void toggleOval() {
        // ovalPath is already built, so flipping the flag needs only a redraw.
        state.effectScore = !state.effectScore;
        invalidate();
    }

    public void toggleShadow() {
        state.effectEar = !state.effectEar;
        // For shape 1 it returns without rebuilding or invalidating, because onDraw never draws
        // the corner effect for that shape.
        if (state.shape == 1)
            return;
        bgPath = IconRenderer.createShapePath(state, size);
        borderPath = IconRenderer.scalePath(bgPath, size);
        ovalShadowPath = IconRenderer.createCornerPath(bgPath, size);
        ovalShadowBitmap = IconRenderer.tilePath(ovalShadowPath, size, bgPath, true);

        ovalPath = IconRenderer.clipToHalf(size, bgPath);
        invalidate();
    }

    public void reset() {
        // Only state.save() runs. No path or bitmap is rebuilt and the view is not invalidated.
        state.save();
    }

    public void toggleGrid() {
        state.showKeyLines = !state.showKeyLines;
        invalidate();
    }

    public int getBgColor() {
        // An unset color is reported as red.
        return state.bgColor == null ? Color.RED : state.bgColor;
    }

    public int getIconColor() {
        return state.iconColor == null ? Color.RED : state.iconColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layers go from bottom to top: border shadow, shape, icon shadow, icon, half overlay,
        // then corner shadow and corner path.
        if (bgPath != null && iconBitmap != null && shadowBitmap != null && size > 0) {
            canvas.drawPath(borderPath, bgShadowPaint);
            canvas.drawPath(bgPath, bgPaint);

            canvas.drawBitmap(shadowBitmap, 0, 0, iconShadowPaint);
            canvas.drawBitmap(iconBitmap, 0, 0, iconPaint);

            if (state.effectScore && ovalPath != null) {
                canvas.drawPath(ovalPath, ovalPaint);
            }

            if (state.shape != 1 && state.effectEar && ovalShadowPath != null) {
                canvas.drawBitmap(ovalShadowBitmap, 0, 0, iconShadowPaint);
                canvas.drawPath(ovalShadowPath, floatPaint);
            }
        }
        // Key lines depend only on size, so they are drawn even when no content is loaded.
        if (size > 0 && state.showKeyLines && gridPath != null) {
            canvas.drawPath(gridPath, gridPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored and the smaller dimension wins, e.g. 1080×720 gives a
        // 720×720 view.
        size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);

        // This runs even when size is 0, before the size check below.
        IconRenderer.setShadow(bgShadowPaint, size, state.bgColor);

        // The shape and whichever content source is set are rendered at the measured size.
        if (size > 0) {
            bgPath = IconRenderer.createShapePath(state, size);
            borderPath = IconRenderer.scalePath(bgPath, size);

            if (svg != null) {
                iconBitmap = IconRenderer.drawSvgIcon(svg, size, state.iconScale, bgPath);
            } else if (drawable != null) {
                iconBitmap = IconRenderer.drawDrawable(drawable, size, state.iconScale, bgPath);
            } else if (bitmap != null) {
                iconBitmap = IconRenderer.drawBitmapInPath(bitmap, size, state.iconScale, bgPath);
            } else if (text != null) {
                iconBitmap = IconRenderer.drawTextIcon(text, size, state.iconScale, bgPath);
            }
            if (iconBitmap != null) {
                // The shadow is tiled from the fresh icon render, so it must come after the branch
                // that sets iconBitmap.
                shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            }

            if (state.shape != 1) {
                ovalShadowPath = IconRenderer.createCornerPath(bgPath, size);
                ovalShadowBitmap = IconRenderer.tilePath(ovalShadowPath, size, bgPath, true);
            }
            ovalPath = IconRenderer.clipToHalf(size, bgPath);
            invalidate();
        }
        // Rebuilt on every measure pass, including when size is 0.
        gridPath = IconRenderer.createGridPath(size);
    }

    public void setBgColor(Integer color) {
        state.bgColor = color;
        // A null color gives a transparent fill, while floatPaint and the shadow setup still
        // receive the null value itself.
        bgPaint.setColor(color == null ? Color.TRANSPARENT : color);
        floatPaint.setColor(IconRenderer.lightenColor(state.bgColor));
        IconRenderer.setShadow(bgShadowPaint, size, state.bgColor);
        invalidate();
    }

    public void setBgCorner(int corner) {
        // The corner is stored as a fraction of 192, e.g. 48 becomes 0.25. The shape is then
        // rebuilt with the unchanged style.
        state.cornerRadius = corner / 192f;
        setBgShape(state.shape);
    }

    public void setBgShape(int style) {
        state.shape = style;

        // The border, corner and half paths are all derived from bgPath, so they are rebuilt right
        // after it.
        bgPath = IconRenderer.createShapePath(state, size);
        borderPath = IconRenderer.scalePath(bgPath, size);
        if (state.shape != 1) {
            ovalShadowPath = IconRenderer.createCornerPath(bgPath, size);
            ovalShadowBitmap = IconRenderer.tilePath(ovalShadowPath, size, bgPath, true);
        }
        ovalPath = IconRenderer.clipToHalf(size, bgPath);

        // The icon shadow is tiled against bgPath, so a new shape makes the old one obsolete.
        if (shadowBitmap != null && !shadowBitmap.isRecycled()) {
            shadowBitmap.recycle();
        }
        if (iconBitmap != null && !iconBitmap.isRecycled() && size > 0) {
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        clearContent();
        this.bitmap = bitmap;

        // While unmeasured, nothing is rendered here. onMeasure later renders whichever source is
        // stored.
        if (size > 0) {
            iconBitmap = IconRenderer.drawBitmapInPath(this.bitmap, size, state.iconScale, bgPath);
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }

    public void setDrawable(Drawable drawable) {
        clearContent();
        this.drawable = drawable;

        if (size > 0) {
            // The icon is drawn first because tileBitmap builds the shadow from iconBitmap.
            iconBitmap = IconRenderer.drawDrawable(drawable, size, state.iconScale, bgPath);
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }

    public void setIconColor(Integer color) {
        this.state.iconColor = color;
        iconPaint.setColorFilter(state.iconColor == null ? null : new PorterDuffColorFilter(state.iconColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public void setIconSize(int progress) {
        // Progress 0 to 100 maps linearly to a scale of 0.2 to 1.0, e.g. 50 gives 0.2 + 0.5 × 0.8
        // = 0.6.
        state.iconScale = 0.2f + progress / 100f * 0.8f;

        // Both bitmaps are recycled and dropped before re-rendering. clearContent leaves at most
        // one source set, so at most one branch below runs.
        if (iconBitmap != null) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
        if (shadowBitmap != null && !shadowBitmap.isRecycled()) {
            shadowBitmap.recycle();
            shadowBitmap = null;
        }

        if (svg != null && size > 0) {
            iconBitmap = IconRenderer.drawSvgIcon(svg, size, state.iconScale, bgPath);
        } else if (drawable != null && size > 0) {
            iconBitmap = IconRenderer.drawDrawable(drawable, size, state.iconScale, bgPath);
        } else if (bitmap != null && size > 0) {
            iconBitmap = IconRenderer.drawBitmapInPath(bitmap, size, state.iconScale, bgPath);
        } else if (text != null && size > 0) {
            iconBitmap = IconRenderer.drawTextIcon(text, size, state.iconScale, bgPath);
        }

        // If no branch ran, iconBitmap is null. The check then skips the shadow rebuild and the
        // redraw.
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }

    public void setSVG(SvgDocument svg) {
        clearContent();
        this.svg = svg;

        // Unlike the other setters, a null document skips rendering and keeps the previous render.
        if (svg != null && size > 0) {
            iconBitmap = IconRenderer.drawSvgIcon(svg, size, state.iconScale, bgPath);
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }

    public void setShadowAlpha(int alpha) {
        state.shadowAlpha = alpha;
        // Only the paint changes. The shadow bitmap's shape is unaffected, so a redraw suffices.
        iconShadowPaint.setColorFilter(new PorterDuffColorFilter(state.shadowAlpha << 24, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public void setShadowLength(int length) {
        // The percentage becomes a fraction, e.g. 35 gives 0.35, and the icon shadow is re-tiled
        // from the current iconBitmap.
        state.shadowLength = length / 100f;
        shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
        // The corner shadow bitmap is rebuilt only while that effect is on and its path exists.
        if (state.effectEar && ovalShadowPath != null) {
            this.ovalShadowBitmap = IconRenderer.tilePath(ovalShadowPath, size, bgPath, true);
        }
        invalidate();
    }

    public void setText(String text) {
        clearContent();
        this.text = text;
        if (size > 0) {
            // Text goes through the same render-then-tile order as the other sources.
            iconBitmap = IconRenderer.drawTextIcon(text, size, state.iconScale, bgPath);
            shadowBitmap = IconRenderer.tileBitmap(iconBitmap, size, state.shadowLength, bgPath, true);
            invalidate();
        }
    }
}
