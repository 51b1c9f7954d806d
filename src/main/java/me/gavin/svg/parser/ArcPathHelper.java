/*
 * Converts an SVG endpoint arc into Android Path calls. It finds the ellipse centre, then the
 * start and sweep angles. Zero radii become a straight line.
 */
package me.gavin.svg.parser;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * SVG arc to canvas arc
 */
class ArcPathHelper {

    /**
     * 返回从u到v的角度
     *
     * @return 角度（度）
     */
    private static float angleBetween(float ux, float uy, float vx, float vy) {

        // atan2 with x first gives pi/2 minus the usual angle, so the difference is the turn from
        // u to v; e.g. u (1, 0), v (0, 1) gives 90. The % keeps the sign, giving (-360, 360).
        return (float) Math.toDegrees(Math.atan2(ux, uy) - Math.atan2(vx, vy)) % 360;
    }

    /**
     * Shared static scratch objects, reused by every call instead of being allocated per arc.
     */
    private static final RectF arcRect = new RectF();
    private static final Matrix forwardMatrix = new Matrix();
    private static final Matrix inverseMatrix = new Matrix();

    /**
     * 添加一个椭圆弧
     *
     * @param x1            起点X坐标
     * @param y1            起点Y坐标
     * @param x2            终点X坐标
     * @param y2            终点Y坐标
     * @param xRadius       xRadius
     * @param yRadius       yRadius
     * @param xAxisRotation 旋转角度
     * @param flagArc       是否为大圆弧 0:小圆弧 1:大圆弧
     * @param flagSweep     顺逆时针 0:逆时针 1:顺时针
     */
    static void addArc(Path p, float x1, float y1, float x2, float y2, float xRadius, float yRadius,
                       float xAxisRotation, int flagArc, int flagSweep) {

        // Identical endpoints add nothing to the path.
        if (x2 == x1 && y2 == y1) return;
        if (xRadius == 0 || yRadius == 0) {
            p.lineTo(x2, y2);
            return;
        }

        xRadius = Math.abs(xRadius);
        yRadius = Math.abs(yRadius);

        float angle = (float) Math.PI * xAxisRotation / 180f;
        float sin = (float) Math.sin(angle);
        float cos = (float) Math.cos(angle);
        // Half the chord, rotated by the negative axis angle, gives the start point P1' in the
        // ellipse's own frame.
        float dx2 = (x1 - x2) / 2f;
        float dy2 = (y1 - y2) / 2f;
        // P1'
        float x1_ = cos * dx2 + sin * dy2;
        float y1_ = -sin * dx2 + cos * dy2;

        float x1_2 = x1_ * x1_;
        float y1_2 = y1_ * y1_;
        float xr2 = xRadius * xRadius;
        float yr2 = yRadius * yRadius;
        // Lambda above 1 means the radii cannot reach both endpoints, so they grow by its root.
        // The 1.001 factor leaves the grown radii just above the minimum, keeping v1 - v2 positive
        // so the square root cannot become NaN.
        float lamda = (x1_2 / xr2 + y1_2 / yr2) * 1.001f; // increase rate 0.1%
        if (lamda > 1) {
            float lamdaRoot = (float) Math.sqrt(lamda);
            xRadius *= lamdaRoot;
            yRadius *= lamdaRoot;
            xr2 = xRadius * xRadius;
            yr2 = yRadius * yRadius;
        }

        float v1 = xr2 * yr2;
        float v2 = xr2 * y1_2 + yr2 * x1_2;
        // Of the two possible centres, equal large-arc and sweep flags take the negative root.
        int sign = flagArc == flagSweep ? -1 : 1;
        float v3 = sign * (float) Math.sqrt((v1 - v2) / v2);
        // C'
        float cx_ = v3 * xRadius * y1_ / yRadius;
        float cy_ = -v3 * yRadius * x1_ / xRadius;
        // C
        float cx = cos * cx_ - sin * cy_ + (x1 + x2) / 2;
        float cy = sin * cx_ + cos * cy_ + (y1 + y2) / 2;
        // start angle & sweep angle
        float angStart = angleBetween(1, 0, (x1_ - cx_) / xRadius, (y1_ - cy_) / yRadius);
        float angSweep = angleBetween((x1_ - cx_) / xRadius, (y1_ - cy_) / yRadius,
                (-x1_ - cx_) / xRadius, (-y1_ - cy_) / yRadius);

        // Sweep flag 0 forces a negative (counter-clockwise) sweep and 1 a positive one; e.g. 90
        // with flag 0 becomes -270.
        if (flagSweep == 0 && angSweep > 0) {
            angSweep -= 360;
        } else if (flagSweep != 0 && angSweep < 0) {
            angSweep += 360;
        }

        if (xAxisRotation % 360 == 0) {
            arcRect.set(cx - xRadius, cy - yRadius, cx + xRadius, cy + yRadius);
            p.arcTo(arcRect, angStart, angSweep);
        } else {
            // For a rotated ellipse the existing path is moved into the ellipse's frame, the arc
            // is added around the origin there, and the whole path is mapped back.
            arcRect.set(-xRadius, -yRadius, xRadius, yRadius);
            forwardMatrix.reset();
            forwardMatrix.postRotate(xAxisRotation);
            forwardMatrix.postTranslate(cx, cy);
            forwardMatrix.invert(inverseMatrix);
            p.transform(inverseMatrix);
            p.arcTo(arcRect, angStart, angSweep);
            p.transform(forwardMatrix);
        }
    }
}
