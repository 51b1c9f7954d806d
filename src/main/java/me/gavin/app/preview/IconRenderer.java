/*
 * Renders a square launcher-style icon into an ARGB bitmap. createIcon builds the background shape
 * from PreviewSettings, draws a soft drop shadow and the background, then renders one content
 * source (SVG, drawable, bitmap or text) clipped to that shape. A long diagonal shadow is stamped
 * under the content, followed by an optional folded corner and a top-half overlay. Every helper
 * allocates its own size×size bitmap, and createIcon recycles the temporary ones. createGridPath
 * draws guide outlines in a 48-unit space that createCenterMatrix maps to pixels.
 */
package me.gavin.app.preview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

import me.gavin.image.ScreenUtils;
import me.gavin.svg.model.SvgDocument;

class IconRenderer {

    /**
     * A null colour yields 0, which is fully transparent. Otherwise lightness is raised by 0.1 and
     * capped at 1, so a lightness of 0.95 becomes 1.0 (white).
     */
    static int lightenColor(Integer color) {
        if (color == null) {
            return 0;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[2] = Math.min(hsl[2] + 0.1f, 1.0f);
        return ColorUtils.HSLToColor(hsl);
    }

    static Bitmap drawBitmapInPath(Bitmap bitmap, int size, float scale, Path clip) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipPath(clip);
        Matrix matrix = new Matrix();
        // Centres the bitmap, then scales it about the centre so its shorter side fills size, like
        // a centre crop. For example, a 100×200 bitmap at size 48 is shifted by (-26,-76) and
        // scaled by 0.48, giving 48×96; the overflow is removed by the clip.
        matrix.postTranslate((size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f);
        float scaleSize = size * 1f / Math.min(bitmap.getWidth(), bitmap.getHeight());
        matrix.postScale(scaleSize, scaleSize, size / 2f, size / 2f);
        matrix.postScale(scale, scale, size / 2f, size / 2f);
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return target;
    }

    static Bitmap tileBitmap(Bitmap bitmap, int size, float scale, Path clip, boolean staggered) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipPath(clip);
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Stamps the bitmap repeatedly, shifted i pixels right and down, to build a streak toward
        // the bottom-right. With size 192 and scale 0.5 that is 96 stamps, or 48 when staggered (i
        // = 1, 3, …, 95).
        for (int i = 1; i <= size * scale; i += staggered ? 2 : 1) {
            canvas.drawBitmap(bitmap, i, i, paint);
        }
        return target;
    }

    static Bitmap tilePath(Path path, int size, Path clip, boolean staggered) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipPath(clip);
        Paint paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // The path is rasterised once into its own bitmap so the loop below stamps pixels instead
        // of re-filling the path on every pass. The paint is left at its default colour.
        Bitmap pathTarget = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas pathCanvas = new Canvas(pathTarget);
        pathCanvas.drawPath(path, paint);

        // Unlike tileBitmap, the streak length is always the full size and is not scaled.
        for (int i = 1; i <= size; i += staggered ? 2 : 1) {
            canvas.drawBitmap(pathTarget, i, i, paint);
        }
        return target;
    }

    static Bitmap drawDrawable(Drawable drawable, int size, float scale, Path clip) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipPath(clip);
        // Bounds are a centred square with sides of size×scale. For example, size 100 and scale
        // 0.6 give offset 30 and bounds 20..80. The int cast truncates odd results.
        int offset = (int) (size * scale / 2f);
        drawable.setBounds(size / 2 - offset, size / 2 - offset, size / 2 + offset, size / 2 + offset);
        drawable.draw(canvas);
        return target;
    }

    static Bitmap drawTextIcon(String text, int size, float scale, Path clip) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipPath(clip);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        // Dividing by the text length shrinks longer strings so they fit the same width. For
        // example, size 100, scale 0.6 and "AB" give a text size of 30 px.
        paint.setTextSize(size * scale / text.length());
        // ascent is negative and descent positive, so this baseline puts the middle of the glyph
        // box on the vertical centre.
        int baseline = (int) (size / 2 - paint.descent() / 2 - paint.ascent() / 2);
        canvas.drawText(text, size / 2, baseline, paint);
        return target;
    }

    static Bitmap drawSvgIcon(SvgDocument svg, int size, float scale, Path clip) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        // The clip is set before setMatrix, while the canvas is still untransformed, so it stays
        // in pixel coordinates.
        canvas.clipPath(clip);
        Matrix matrix = new Matrix();
        // The matrix chain is: apply the document's own scale, centre the document's width×height
        // in the square, fit it to size along the tighter axis, then apply the user scale about
        // the centre.
        float svgScale = svg.getScale();
        matrix.postScale(svgScale, svgScale);
        matrix.postTranslate((size - svg.width) / 2f, (size - svg.height) / 2f);
        float fitScale = Math.min(size / svg.width, size / svg.height);
        matrix.postScale(fitScale, fitScale, size / 2f, size / 2f);
        matrix.postScale(scale, scale, size / 2f, size / 2f);
        canvas.setMatrix(matrix);
        float dx = 0f;
        float dy = 0f;
        if (svg.width / svg.height != svg.viewBox.width / svg.viewBox.height) {
            // When the document's aspect ratio differs from its viewBox's, the content is centred
            // along the wider axis. The offset is divided by svgScale because canvas.translate is
            // applied before the matrix's scale.
            dx = (svg.width / svg.height > svg.viewBox.width / svg.viewBox.height) ? (svg.width - svg.viewBox.width / svg.viewBox.height * svg.height) / 2f / svgScale : 0;
            dy = !(svg.width / svg.height > svg.viewBox.width / svg.viewBox.height) ? (svg.height - svg.viewBox.height / svg.viewBox.width * svg.width) / 2f / svgScale : 0;
        }
        canvas.translate(dx, dy);
        // Paths and drawables are read as parallel lists by index. A path whose paint colour is 0
        // (fully transparent) is skipped.
        for (int i = 0; i < svg.paths.size(); i++) {
            if (svg.drawables.get(i).getPaint().getColor() != 0) {
                canvas.drawPath(svg.paths.get(i), svg.drawables.get(i).getPaint());
            }
        }
        return target;
    }

    static Bitmap createIcon(SvgDocument svg, Drawable drawable, Bitmap bitmap, String text,
                             PreviewSettings settings, int size,
                             Paint bgPaint, Paint bgShadowPaint, Paint iconShadowPaint,
                             Paint iconPaint, Paint ovalPaint, Paint floatPaint
    ) {
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Path path = createShapePath(settings, size);
        // The shadow uses a slightly reshaped copy of the shape so the original path stays
        // unchanged for clipping below.
        Path shadowPath = scalePath(path, size);
        // Copied so that setShadowLayer does not change the caller's paint.
        Paint shadowPaint = new Paint(bgShadowPaint);
        setShadow(shadowPaint, size, settings.bgColor);
        canvas.drawPath(shadowPath, shadowPaint);
        canvas.drawPath(path, bgPaint);
        Bitmap iconBitmap;
        // Source priority is svg, then drawable, then bitmap, then text. The first non-null one is
        // used.
        if (svg != null) {
            iconBitmap = drawSvgIcon(svg, size, settings.iconScale, path);
        } else if (drawable != null) {
            iconBitmap = drawDrawable(drawable, size, settings.iconScale, path);
        } else if (bitmap != null) {
            iconBitmap = drawBitmapInPath(bitmap, size, settings.iconScale, path);
        } else if (text != null) {
            iconBitmap = drawTextIcon(text, size, settings.iconScale, path);
        } else {
            // With no content source, the half-drawn target is recycled and null is returned, so
            // callers must handle null.
            target.recycle();
            return null;
        }
        // shadowLength is passed as the streak scale. The shadow is drawn before the icon so that
        // the icon covers the start of the streak.
        Bitmap shadowBitmap = tileBitmap(iconBitmap, size, settings.shadowLength, path, false);
        canvas.drawBitmap(shadowBitmap, 0, 0, iconShadowPaint);
        canvas.drawBitmap(iconBitmap, 0, 0, iconPaint);
        iconBitmap.recycle();
        shadowBitmap.recycle();

        // 绘制边角
        if (settings.shape != 1 && settings.effectEar) {
            Path earShadowPath = createCornerPath(path, size);
            Bitmap earShadowTarget = tilePath(earShadowPath, size, path, false);
            canvas.drawBitmap(earShadowTarget, 0, 0, iconShadowPaint);
            canvas.drawPath(earShadowPath, floatPaint);
        }

        if (settings.effectScore) {
            Path gridHalfPath = clipToHalf(size, path);
            canvas.drawPath(gridHalfPath, ovalPaint);
        }
        return target;
    }

    /**
     * Guide lines use a 48-unit box: w1=22, w2=19 and w3=16. They outline a 5..43 rounded square,
     * a radius-22 circle, and 32×44 and 44×32 rectangles, matching createShapePath's proportions.
     * The guides also include both diagonals, lines at 17, 24 and 31 on each axis, and a radius-10
     * centre circle. The corner radius is fixed at 3 units and does not come from settings.
     */
    static Path createGridPath(int size) {
        Path path = new Path();
        float rount = 3f;
        float w1 = 11 / 12f * 24;
        float w2 = 19 / 24f * 24;
        float w3 = 8 / 12f * 24;
        path.addRoundRect(24 - w2, 24 - w2, 24 + w2, 24 + w2, rount, rount, Path.Direction.CCW);
        path.addCircle(24, 24, w1, Path.Direction.CCW);
        path.addRoundRect(24 - w3, 24 - w1, 24 + w3, 24 + w1, rount, rount, Path.Direction.CCW);
        path.addRoundRect(24 - w1, 24 - w3, 24 + w1, 24 + w3, rount, rount, Path.Direction.CCW);
        path.moveTo(6, 6);
        path.rLineTo(36, 36);
        path.rMoveTo(-36, 0);
        path.rLineTo(36, -36);
        path.moveTo(2, 17);
        path.rLineTo(44, 0);
        path.rMoveTo(0, 7);
        path.rLineTo(-44, 0);
        path.rMoveTo(0, 7);
        path.rLineTo(44, 0);
        path.moveTo(17, 2);
        path.rLineTo(0, 44);
        path.rMoveTo(7, 0);
        path.rLineTo(0, -44);
        path.rMoveTo(7, 0);
        path.rLineTo(0, 44);
        path.addCircle(24, 24, 10f, Path.Direction.CCW);
        path.transform(createCenterMatrix(size));
        return path;
    }

    static Path clipToHalf(int size, Path path) {
        Path half = new Path();
        // Intersecting the shape with the rectangle covering y in 0..size/2 keeps only the upper
        // half of the shape.
        half.addRect(0, 0, size, size / 2f, Path.Direction.CCW);
        half.op(path, Path.Op.INTERSECT);
        return half;
    }

    static Path createCornerPath(Path path, int size) {
        Path ear = new Path();
        // The triangle starts at the origin, with legs 5/12 of size along the top and left edges.
        // Intersecting it with the shape makes it follow any rounded corner.
        ear.lineTo(5 / 12f * size, 0);
        ear.lineTo(0, 5 / 12f * size);
        ear.close();
        ear.op(path, Path.Op.INTERSECT);

        RectF rectF = new RectF();
        ear.computeBounds(rectF, false);

        Matrix earMatrix = new Matrix();
        // Rotating by -90° about the bounds centre, then shifting x by size-left-right, mirrors
        // the piece into the top-right corner. It lands as the triangle just below the diagonal
        // that createShapePath cuts away, like a folded flap.
        earMatrix.postRotate(-90f, rectF.centerX(), rectF.centerY());
        earMatrix.postTranslate(size - rectF.left - rectF.right, 0);
        ear.transform(earMatrix);
        return ear;
    }

    static Path createShapePath(PreviewSettings settings, int size) {
        Path path = new Path();
        float w2 = size / 2f;
        // cornerRadius is a fraction of size. Shape values other than 0–3 leave the path empty.
        // For example, size 192 with shape 0 gives a rectangle spanning 20..172, and a
        // cornerRadius of 0.1 gives 19.2 px corners.
        float round = size * settings.cornerRadius;
        if (settings.shape == 0) {
            float offset = w2 * (19 / 24f);
            path.addRoundRect(
                    w2 - offset, w2 - offset,
                    w2 + offset, w2 + offset,
                    round, round, Path.Direction.CCW);
        } else if (settings.shape == 1) {
            float radius = w2 * (11 / 12f);
            path.addCircle(w2, w2, radius, Path.Direction.CCW);
        } else if (settings.shape == 2) {
            float offsetX = w2 * (8 / 12f);
            float offsetY = w2 * (11 / 12f);
            path.addRoundRect(
                    w2 - offsetX, w2 - offsetY,
                    w2 + offsetX, w2 + offsetY,
                    round, round, Path.Direction.CCW);
        } else if (settings.shape == 3) {
            float offsetX = w2 * (11 / 12f);
            float offsetY = w2 * (8 / 12f);
            path.addRoundRect(
                    w2 - offsetX, w2 - offsetY,
                    w2 + offsetX, w2 + offsetY,
                    round, round, Path.Direction.CCW);
        }

        if (settings.effectEar && settings.shape != 1) {
            Path ear = new Path();
            // Removes the top-right triangle with legs 5/12 of size, which is 80 px at size 192.
            ear.moveTo(size - 5 / 12f * size, 0);
            ear.rLineTo(5 / 12f * size, 5 / 12f * size);
            ear.lineTo(size, 0);
            ear.close();
            path.op(ear, Path.Op.DIFFERENCE);
        }
        return path;
    }

    static void setShadow(Paint paint, int size, int color) {
        // The blur radius is size/48, and the downward offset is a quarter of that value converted
        // to pixels by ScreenUtils.dpToPx. The shadow is black, with an alpha equal to the
        // background's alpha scaled to a maximum of 80. For example, alpha 255 gives 0x50000000,
        // and alpha 128 gives 40.
        paint.setShadowLayer(size * (1 / 48f), 0, ScreenUtils.dpToPx(size * (1 / 48f) / 4f), (color >>> 24) * 80 / 0xFF << 24);
    }

    private static Matrix createCenterMatrix(int size) {
        Matrix matrix = new Matrix();
        // Scales by size/48 about (24,24), then shifts so that point lands on the pixel centre. At
        // size 96, unit 0 maps to 0 and unit 48 maps to 96.
        matrix.postScale(size / 48f, size / 48f, 24f, 24f);
        matrix.postTranslate(size / 2f - 24f, size / 2f - 24f);
        return matrix;
    }

    static Path scalePath(Path path, int size) {
        path = new Path(path);
        Matrix shadow = new Matrix();
        // Copies the path, then shrinks it horizontally to 47/48 and stretches it vertically by a
        // factor just above 1, both about the centre.
        shadow.postScale(47 / 48f, 1.0052084f, size / 2f, size / 2f);
        path.transform(shadow);
        return path;
    }
}
