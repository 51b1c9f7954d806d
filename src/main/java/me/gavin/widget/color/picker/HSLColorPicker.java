/*
 * Custom view for picking an ARGB color by dragging on a hue ring and on saturation, lightness and
 * optional alpha sliders below it. All of the color state lives in hsla. Touches and setColor
 * write hsla, updateValue rebuilds the slider gradients and text color from it and invalidates,
 * and onDraw draws everything from it. onSizeChanged computes the center, ring radii and slider
 * inset that both drawing and hit-testing use. ColorConverter supplies the HSL-to-RGB math and the
 * luminance check.
 */
package me.gavin.widget.color.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * The HSL Color Picker
 */
public class HSLColorPicker extends View {

    /**
     * SweepGradient runs clockwise on screen from the +x axis, so these stops, read
     * counterclockwise, follow increasing hue, as angleOf and the pointer position in onDraw also
     * assume.
     */
    private final int[] hueColors = {0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000};
    /**
     * Current color: hue in degrees, then saturation, lightness and alpha, each 0..1.
     */
    private final float[] hsla = {0, 1, 0.5f, 1};
    /**
     * Only the hue is copied in, and saturation 1 with lightness 0.5 stays fixed, so the pointer
     * and slider thumbs show the pure hue.
     */
    private final float[] hueHsla = {0, 1, 0.5f, 1}; // just for temporarily
    private final float[] tempHsla = new float[hsla.length];

    private float strokeWidth = DimenUtils.dp2px(8);
    private float sliderWidth = DimenUtils.dp2px(3);
    private int sliderSpacing = DimenUtils.dp2px(42);
    private int sliderPadding; // calc auto

    private float centerX, centerY;
    private float outerRadius, innerRadius;

    private boolean alphaEnabled = true;

    /**
     * Control dragged by the current gesture: -1 none, 0 ring, 1 saturation, 2 lightness, 3 alpha,
     * matching hsla indices.
     */
    private int touchedIndex = -1;

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        // Set before the field initializers below copy huePaint, because Java runs them in text
        // order and the slider paints must inherit the stroke style.
        huePaint.setStyle(Paint.Style.STROKE);
    }

    private final Paint saturationPaint = new Paint(huePaint);
    private final Paint lightnessPaint = new Paint(saturationPaint);
    private final Paint alphaPaint = new Paint(saturationPaint);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    {
        shadowPaint.setColor(0x40000000);
        thumbPaint.setColor(ColorConverter.hslToRgb(hsla));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.MONOSPACE);
    }

    public HSLColorPicker(Context context) {
        this(context, null);
    }

    public HSLColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HSLColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据 x, y 坐标计算极坐标角度值
     *
     * @param x x
     * @param y y
     * @return 角度值 0 ~ 360
     */
    private int angleOf(float x, float y) {
        // Screen y grows downward, so atan2 gives negative angles above center; the return turns
        // this into counterclockwise degrees 0..359. E.g. straight above: atan2(-10, 0) = -90,
        // returned as 90.
        int degree = (int) Math.round(Math.toDegrees(Math.atan2(y, x)));
        return degree > 0 ? 360 - degree : -degree;
    }

    private int toArgb(float[] hsl) {
        // Since + binds tighter than &, the mask is the shifted alpha byte plus 0xffffff;
        // hslToRgb's alpha is 0xff, so the AND keeps the RGB and yields the wanted alpha. E.g.
        // alpha 0.5 rounds to 128, so the top byte is 0x80.
        return ColorConverter.hslToRgb(hsl) & 0x00ffffff
                + (Math.round(hsl[3] * 0xff) << 24);
    }

    /**
     * 更新渐变渲染
     *
     * @param paint 需要更新的画笔
     * @param index hsl[index]
     */
    private void updateGradient(Paint paint, int index) {
        System.arraycopy(hsla, 0, tempHsla, 0, hsla.length);
        tempHsla[index] = 0; // percent = 0%
        int color0 = toArgb(tempHsla);
        tempHsla[index] = 0.5f; // percent = 50%
        int color1 = toArgb(tempHsla);
        tempHsla[index] = 1; // percent = 100%
        int color2 = toArgb(tempHsla);
        // Null positions space the three stops evenly; the middle stop matters for lightness,
        // which runs black, full color, white. The x span equals the track drawn in onDraw.
        paint.setShader(new LinearGradient(sliderPadding, 0, getMeasuredWidth() - sliderPadding, 0,
                new int[]{color0, color1, color2}, null, Shader.TileMode.CLAMP));
    }

    private void updateValue(MotionEvent event, int index) {
        // With a null event hsla is left as it is and only the paints are rebuilt, as
        // onSizeChanged and setColor use it.
        if (event != null && index == 0) {
            hsla[0] = angleOf(event.getX() - centerX, event.getY() - centerY);
        } else if (event != null && index > 0) {
            // Maps touch x along the track to 0..1, clamping outside it. E.g. width 1000, padding
            // 100: x 550 gives 450 / 800 = 0.5625.
            float percent = (event.getX() - sliderPadding) / (getMeasuredWidth() - sliderPadding * 2);
            hsla[index] = percent < 0 ? 0 : percent > 1 ? 1 : percent;
        }
        updateGradient(saturationPaint, 1);
        updateGradient(lightnessPaint, 2);
        if (alphaEnabled) {
            System.arraycopy(hsla, 0, tempHsla, 0, hsla.length);
            // hslToRgb ignores alpha and returns an opaque color, so the track runs from that
            // color fully transparent to fully opaque.
            int rgb = ColorConverter.hslToRgb(tempHsla); // for avoid alpha change
            alphaPaint.setShader(new LinearGradient(sliderPadding, 0, getMeasuredWidth() - sliderPadding, 0,
                    rgb & 0x00ffffff, rgb | 0xff000000, Shader.TileMode.CLAMP));
        }
        // Luminance uses only the RGB part, so alpha does not affect the black-or-white text
        // choice.
        textPaint.setColor(ColorConverter.luminance(toArgb(hsla)) > 0.5 ? Color.BLACK : Color.WHITE);
        invalidate();
    }

    public void setAlphaEnabled(boolean enabled) {
        alphaEnabled = enabled;
        // Measured height depends on the slider count, hence a new layout pass.
        requestLayout();
    }

    public int getColor() {
        return toArgb(hsla);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw hue background
        canvas.drawCircle(centerX, centerY, outerRadius / 2 + innerRadius / 2, huePaint);
        // draw current color background
        thumbPaint.setColor(toArgb(hsla));
        canvas.drawCircle(centerX, centerY, innerRadius + 0.5f, thumbPaint);
        // draw current pointer background
        hueHsla[0] = hsla[0];
        // thumbPaint keeps this pure-hue color for the rest of the draw, so the slider thumbs
        // share it.
        thumbPaint.setColor(ColorConverter.hslToRgb(hueHsla));
        double rad = Math.toRadians(hsla[0]);
        float px = (float) (centerX + (outerRadius + innerRadius) / 2 * Math.cos(rad));
        // y is subtracted because screen y grows downward, matching angleOf's counterclockwise
        // degrees.
        float py = (float) (centerY - (outerRadius + innerRadius) / 2 * Math.sin(rad));
        canvas.drawCircle(px, py, strokeWidth * 2, shadowPaint);
        canvas.drawCircle(px, py, strokeWidth, thumbPaint);
        // draw hsl/argb text
        textPaint.setTextSize(innerRadius / 5);
        // ascent is negative, so this baseline puts the text's vertical middle on centerY.
        int textCenterY = (int) (centerY - textPaint.descent() / 2 - textPaint.ascent() / 2);
        canvas.drawText(String.format(alphaEnabled ? "#%08X" : "#%06X",
                alphaEnabled ? toArgb(hsla) : ColorConverter.hslToRgb(hsla) & 0x00ffffff), centerX, textCenterY, textPaint);
        textPaint.setTextSize(textPaint.getTextSize() / 2.5f);
        // With alpha off the format has three specifiers and the trailing null is an extra
        // argument, which Formatter ignores.
        canvas.drawText(String.format(Locale.getDefault(),
                alphaEnabled ? "%3d° %3d%% %3d%% %3d%%" : "%3d° %3d%% %3d%%",
                Math.round(hsla[0]), Math.round(hsla[1] * 100), Math.round(hsla[2] * 100),
                alphaEnabled ? Math.round(hsla[3] * 100) : null), centerX, textCenterY + textPaint.getTextSize() * 2, textPaint);
        // draw sliders background
        float cy = centerY + outerRadius;
        // Rows sit one, two and three sliderSpacing steps below the ring's outer edge, the same
        // rows onTouchEvent tests.
        canvas.drawLine(sliderPadding, cy + sliderSpacing, getMeasuredWidth() - sliderPadding, cy + sliderSpacing, saturationPaint);
        // Thumb x is the inverse of updateValue's mapping: sliderPadding plus value times track
        // length.
        canvas.drawCircle(sliderPadding + hsla[1] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing, sliderWidth * 2.5f, shadowPaint);
        canvas.drawCircle(sliderPadding + hsla[1] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing, sliderWidth, thumbPaint);
        canvas.drawLine(sliderPadding, cy + sliderSpacing * 2, getMeasuredWidth() - sliderPadding, cy + sliderSpacing * 2, lightnessPaint);
        canvas.drawCircle(sliderPadding + hsla[2] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing * 2, sliderWidth * 2.5f, shadowPaint);
        canvas.drawCircle(sliderPadding + hsla[2] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing * 2, sliderWidth, thumbPaint);
        if (alphaEnabled) {
            canvas.drawLine(sliderPadding, cy + sliderSpacing * 3, getMeasuredWidth() - sliderPadding, cy + sliderSpacing * 3, alphaPaint);
            canvas.drawCircle(sliderPadding + hsla[3] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing * 3, sliderWidth * 2.5f, shadowPaint);
            canvas.drawCircle(sliderPadding + hsla[3] * (getMeasuredWidth() - sliderPadding * 2), cy + sliderSpacing * 3, sliderWidth, thumbPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // E.g. width 1000, sliderSpacing 84 px, alpha on: 1000 + 252 = 1252, capped at the
            // offered size.
            height = Math.min(width + sliderSpacing * (alphaEnabled ? 3 : 2),
                    MeasureSpec.getSize(heightMeasureSpec)); // default height = width + sliders height
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2f;
        centerY = (h - sliderSpacing * (alphaEnabled ? 3 : 2)) / 2f;
        float radius = Math.min(centerX, centerY);
        // Leaves 1.5 stroke widths of margin for the pointer shadow. E.g. radius 500, stroke 16:
        // outer 476, inner 460, midline 468, shadow edge 468 + 32 = 500.
        outerRadius = radius - strokeWidth * 2 + strokeWidth / 2;
        innerRadius = outerRadius - strokeWidth;
        // E.g. w 1000, outer 476, slider width 6: 500 - 476 + 3 = 27.
        sliderPadding = (int) (w / 2f - outerRadius + sliderWidth / 2);
        // The sweep is centered on the ring, so it is rebuilt whenever the center moves.
        huePaint.setShader(new SweepGradient(centerX, centerY, hueColors, null));
        huePaint.setStrokeWidth(strokeWidth);
        saturationPaint.setStrokeWidth(sliderWidth);
        lightnessPaint.setStrokeWidth(sliderWidth);
        alphaPaint.setStrokeWidth(sliderWidth);
        // Slider gradients depend on the width and sliderPadding, so they are rebuilt for the new
        // size.
        updateValue(null, -1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                double distance = Math.sqrt(Math.pow(centerX - event.getX(), 2) + Math.pow(centerY - event.getY(), 2));
                // A press within three stroke widths of the ring midline picks the ring; otherwise
                // each slider row is tested by y alone.
                if (Math.abs(distance - (outerRadius + innerRadius) / 2) < strokeWidth * 3) {
                    touchedIndex = 0;
                } else if (Math.abs(centerY + outerRadius + sliderSpacing - event.getY()) < sliderWidth * 3) {
                    touchedIndex = 1;
                } else if (Math.abs(centerY + outerRadius + sliderSpacing * 2 - event.getY()) < sliderWidth * 3) {
                    touchedIndex = 2;
                } else if (alphaEnabled && Math.abs(centerY + outerRadius + sliderSpacing * 3 - event.getY()) < sliderWidth * 3) {
                    touchedIndex = 3;
                }
                if (touchedIndex >= 0) {
                    updateValue(event, touchedIndex);
                } else {
                    // Returning false on a press that hits nothing means this view gets no further
                    // events of that gesture.
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps dragging the control chosen on the press, even after the finger leaves it.
                updateValue(event, touchedIndex);
                break;
            default:
                // Up, cancel and other actions end the drag.
                touchedIndex = -1;
                handled = false;
        }
        return handled;
    }

    public void setColor(int color) {
        ColorConverter.colorToHsl(color, hsla);
        // colorToHsl fills only the first three entries, so alpha comes from the top byte. E.g.
        // 0x80FF0000 gives 128 / 255, about 0.502.
        hsla[3] = (color >>> 24) * 1f / 0xff;
        updateValue(null, -1);
    }

}
