package me.gavin.svg.parser;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * SVG PathParser
 *
 */
class PathParser {


    /**
     * SVG path move (M, m)
     *
     *
     * if command is: {@code M (uppercase)} move to ({@code x, y}) absolutely.
     * else if command is: {@code m (lowercase)} move to (lastX + x, lastY + y).
     *
     * parse path data: "M|m x y x y ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseMoveTo(Path path, String data, PointF[] last) {
        // The command letter must be followed directly by numbers separated by single spaces. A
        // space after the letter, or a comma, gives extra tokens that fail the count check or
        // parseFloat. Only call this after isMoveTo(data) has matched.
        String[] params = data.substring(1).split(" ");

        // The pair count is checked before anything is drawn, so a bad count leaves the path
        // untouched. A number that fails to parse later can still leave earlier pairs already
        // added. A bare "M" splits into one empty token and is rejected here.
        if (params.length % 2 != 0) {
            throw new IllegalArgumentException("path parse error for M(m): parameter error @" + data);
        }
        // i only advances inside the branches, two values per pass.
        for (int i = 0; i < params.length;) {
            if (data.startsWith("M")) {
                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("m")) {
                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            // Only the first pair moves and sets the subpath start; later pairs are implicit lines.
            // From (0,0), "m 5 5 5 5" moves to (5,5), draws a line to (10,10), and a later Z
            // returns to (5,5).
            if (i == 2) {
                last[0].x = last[1].x;
                last[0].y = last[1].y;
                path.moveTo(last[1].x, last[1].y);
            } else {
                path.lineTo(last[1].x, last[1].y);
            }
        }
        // The control point is set to the current point, so a following S or T reflects onto the
        // current point itself and carries no curvature across this command.
        last[2].x = last[1].x;
        last[2].y = last[1].y;
    }

    /**
     * SVG path close (Z, z)
     *
     * parse path data: "Z|z"
     *
     * @param path Generated Android path.
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void closePath(Path path, PointF[] last) {
        // The current point returns to the subpath start, and the control point goes with it, so
        // a following S or T does not reflect a control point from before the close.
        last[1].x = last[0].x;
        last[1].y = last[0].y;
        last[2].x = last[0].x;
        last[2].y = last[0].y;
        path.close();
    }

    /**
     * Is it SVG move (M, m)?
     */
    static boolean isMoveTo(String data) {
        return data.startsWith("M") || data.startsWith("m");
    }

    /**
     * Is is SVG close (Z, z)?
     */
    static boolean isClose(String data) {
        return data.startsWith("Z") || data.startsWith("z");
    }

    /**
     * SVG path line (L, l) cmds.
     *
     * if command is: L (uppercase) lineTo ({@code x, y}) absolutely.
     * else if command is: {@code l (lowercase)} line to (lastX + x, lastY + y).
     *
     * parse path data: "L|l x y x y ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseLineTo(Path path, String data, PointF[] last) {
        // Same token format and precondition as parseMoveTo: single spaces, and isLineTo(data)
        // already matched.
        String[] params = data.substring(1).split(" ");

        if (params.length % 2 != 0) {
            throw new IllegalArgumentException("path parse error for L(l): parameter error @" + data);
        }

        for (int i = 0; i < params.length;) {
            if (data.startsWith("L")) {
                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("l")) {
                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            // Each pair draws its own segment. A relative pair is added to the point reached by
            // the previous pair, not to the command's start.
            path.lineTo(last[1].x, last[1].y);
        }
        last[2].x = last[1].x;
        last[2].y = last[1].y;
    }

    /**
     * Is it SVG line (L, l)?
     */
    static boolean isLineTo(String data) {
        return data.startsWith("L") || data.startsWith("l");
    }

    /**
     * SVG path vertical line (V, v) cmds.
     *
     * if command is: V (uppercase) line to ({@code lastX, y}) absolutely.
     * else if command is: {@code v (lowercase)} line to ({@code lastX, lastY + y}).
     *
     * parse path data: "V|v x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseVerticalLineTo(Path path, String data, PointF[] last) {
        // There is no count check. A bare "V" yields one empty token and parseFloat throws. Only y
        // changes, and x is kept from the current point.
        String[] params = data.substring(1).split(" ");
        for (String s : params) {
            if (data.startsWith("V")) {
                last[1].y = Float.parseFloat(s);
            } else if (data.startsWith("v")) {
                last[1].y += Float.parseFloat(s);
            }
            path.lineTo(last[1].x, last[1].y);
        }
        last[2].x = last[1].x;
        last[2].y = last[1].y;
    }

    /**
     * Is it SVG vertical line (V, v)?
     */
    static boolean isVerticalLineTo(String data) {
        return data.startsWith("V") || data.startsWith("v");
    }

    /**
     * SVG path horizontal line (H, h) cmds.
     *
     * if command is: H (uppercase) line to (x, lastY) absolutely.
     * else if command is: h (lowercase) line to (lastX + x, lastY).
     *
     * parse path data: "H|h x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseHorizontalLineTo(Path path, String data, PointF[] last) {
        // There is no count check. A bare "H" yields one empty token and parseFloat throws. Only x
        // changes, and y is kept from the current point.
        String[] params = data.substring(1).split(" ");
        for (String s : params) {
            if (data.startsWith("H")) {
                last[1].x = Float.parseFloat(s);
            } else if (data.startsWith("h")) {
                last[1].x += Float.parseFloat(s);
            }
            path.lineTo(last[1].x, last[1].y);
        }
        last[2].x = last[1].x;
        last[2].y = last[1].y;
    }

    /**
     * Is it SVG horizontal line (H, h)?
     */
    static boolean isHorizontalLineTo(String data) {
        return data.startsWith("H") || data.startsWith("h");
    }

    /**
     * SVG path quad line (Q, q) cmds.
     *
     * if command is: Q (uppercase) quad to (pointX, pointY, endX, endY) absolutely.
     * else if command is: {@code q (lowercase)} quad to (lastX + pointX, lastY + pointY, lastX + endX, lastY + endY).
     *
     * parse path data: "Q|q x x x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseQuadTo(Path path, String data, PointF[] last) {
        String[] params = data.substring(1).split(" ");

        if (params.length % 4 != 0) {
            throw new IllegalArgumentException("path parse error for Q(q): parameter error @" + data);
        }

        for (int i = 0; i < params.length;) {
            if (data.startsWith("Q")) {
                // The control point stays in last[2] so a following T can reflect it.
                last[2].x = Float.parseFloat(params[i++]);
                last[2].y = Float.parseFloat(params[i++]);

                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("q")) {
                // The relative control point is offset from this segment's start, so it must be
                // computed before last[1] is advanced below.
                last[2].x = last[1].x + Float.parseFloat(params[i++]);
                last[2].y = last[1].y + Float.parseFloat(params[i++]);

                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            path.quadTo(last[2].x, last[2].y, last[1].x, last[1].y);
        }
    }

    /**
     * Is it SVG quad line (Q, q)?
     */
    static boolean isQuadTo(String data) {
        return data.startsWith("Q") || data.startsWith("q");
    }

    /**
     * SVG path smooth quad line (T, t) cmds.
     *
     * if command is: T (uppercase) smooth quad to (endX, endY) absolutely.
     * else if command is: {@code t (lowercase)} smooth quad to (lastX + endX, lastY + endY).
     *
     * parse path data: "T|t x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseSmoothQuadTo(Path path, String data, PointF[] last) {
        String[] params = data.substring(1).split(" ");

        if (params.length % 2 != 0) {
            throw new IllegalArgumentException("path parse error for T(t): parameter error @" + data);
        }

        for (int i = 0; i < params.length;) {
            // Point control
            last[2].x = 2 * last[1].x - last[2].x;
            last[2].y = 2 * last[1].y - last[2].y;

            if (data.startsWith("T")) {
                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("t")) {
                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            path.quadTo(last[2].x, last[2].y, last[1].x, last[1].y);
        }
    }

    /**
     * Is it SVG quad line (t, T)?
     */
    static boolean isSmoothQuadTo(String data) {
        return data.startsWith("T") || data.startsWith("t");
    }

    /**
     * SVG path cubic line (C, c) cmds.
     *
     * if command is: C (uppercase) cubic to (pointX1, pointY1, pointX2, pointY2, endX, endY) absolutely.
     * else if command is: {@code c (lowercase)} cubic to (lastX + pointX1, lastY + pointY1, lastX + pointX2, lastY + pointY2, lastX + endX, lastY + endY).
     *
     * parse path data: "C|c x x x x x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseCubicTo(Path path, String data, PointF[] last) {
        String[] params = data.substring(1).split(" ");

        if (params.length % 6 != 0) {
            throw new IllegalArgumentException("path parse error for C(c): parameter error @" + data);
        }

        for (int i = 0; i < params.length;) {

            // Both values are always overwritten by the matching branch.
            float point1X = 0.0f;
            float point1Y = 0.0f;

            if (data.startsWith("C")) {
                point1X = Float.parseFloat(params[i++]);
                point1Y = Float.parseFloat(params[i++]);

                // The second control point stays in last[2] for a following S.
                last[2].x = Float.parseFloat(params[i++]);
                last[2].y = Float.parseFloat(params[i++]);

                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("c")) {
                // All three points are offset from the segment start, and last[1] is advanced
                // last. With current (10,10), "c 1 2 3 4 5 6" gives controls (11,12) and (13,14)
                // and end (15,16).
                point1X = last[1].x + Float.parseFloat(params[i++]);
                point1Y = last[1].y + Float.parseFloat(params[i++]);

                last[2].x = last[1].x + Float.parseFloat(params[i++]);
                last[2].y = last[1].y + Float.parseFloat(params[i++]);

                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            path.cubicTo(point1X, point1Y, last[2].x, last[2].y, last[1].x, last[1].y);
        }
    }

    /**
     * Is it SVG cubic line (C, c)?
     */
    static boolean isCubicTo(String data) {
        return data.startsWith("C") || data.startsWith("c");
    }

    /**
     * SVG path smooth cubic line (S, s) cmds.
     *
     * if command is: S (uppercase) smooth cubic to (pointX2, pointY2, endX, endY) absolutely.
     * else if command is: {@code s (lowercase)} cubic to (lastX + pointX2, lastY + pointY2, lastX + endX, lastY + endY).
     *
     * parse path data: "S|s x x ...."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseSmoothCubicTo(Path path, String data, PointF[] last) {
        String[] params = data.substring(1).split(" ");

        if (params.length % 4 != 0) {
            throw new IllegalArgumentException("path parse error for C(c): parameter error @" + data);
        }

        for (int i = 0; i < params.length;) {

            // The first control is the previous second control reflected about the current point.
            // It must be taken before last[2] is overwritten below. With current (10,10) and
            // previous control (6,8), it is (14,12).
            float point1X = 2 * last[1].x - last[2].x;
            float point1Y = 2 * last[1].y - last[2].y;

            if (data.startsWith("S")) {
                last[2].x = Float.parseFloat(params[i++]);
                last[2].y = Float.parseFloat(params[i++]);

                last[1].x = Float.parseFloat(params[i++]);
                last[1].y = Float.parseFloat(params[i++]);
            } else if (data.startsWith("s")) {
                last[2].x = last[1].x + Float.parseFloat(params[i++]);
                last[2].y = last[1].y + Float.parseFloat(params[i++]);

                last[1].x += Float.parseFloat(params[i++]);
                last[1].y += Float.parseFloat(params[i++]);
            }
            path.cubicTo(point1X, point1Y, last[2].x, last[2].y, last[1].x, last[1].y);
        }
    }

    /**
     * Is it SVG smooth cubic line (S, s)?
     */
    static boolean isSmoothCubicTo(String data) {
        return data.startsWith("S") || data.startsWith("s");
    }

    /**
     * SVG path arc (A, a) cmds.
     *
     * if command is: A (uppercase) arcTo (rx, ry, rotation, largeFlag, sweepFlag, endX, endY) absolutely.
     * else if command is: {@code a (lowercase)} the end point is relative to the current point (lastX + endX, lastY + endY).
     *
     * parse path data: "A|a x x ..."
     *
     * @param path Generated Android path.
     * @param data Path data
     * @param last last[0] is the subpath start point, last[1] is the current point, last[2] is the last control point.
     */
    static void parseArcTo(Path path, String data, PointF[] last) {
        // Each arc takes seven values in this order: rx, ry, rotation, large-arc flag, sweep flag,
        // x, y. The flags go through Integer.parseInt, so "1.0" throws NumberFormatException.
        String[] params = data.substring(1).split(" ");

        if (params.length % 7 != 0) {
            throw new IllegalArgumentException("path parse error for A(a): parameter error @" + data);
        }

        for (int i = 0; i < params.length; i += 7) {
            if (data.startsWith("A")) {
                // addArc receives the start point, end point, radii, rotation, then the two flags,
                // in a different order from the data.
                ArcPathHelper.addArc(path, last[1].x, last[1].y,
                        Float.parseFloat(params[i + 5]),
                        Float.parseFloat(params[i + 6]),
                        Float.parseFloat(params[i]),
                        Float.parseFloat(params[i + 1]),
                        Float.parseFloat(params[i + 2]),
                        Integer.parseInt(params[i + 3]),
                        Integer.parseInt(params[i + 4]));
                last[1].x = Float.parseFloat(params[i + 5]);
                last[1].y = Float.parseFloat(params[i + 6]);
            } else if (data.startsWith("a")) {
                // The end point is computed from the current point before last[1] is reassigned.
                // The same value goes to addArc and becomes the new current point.
                float endX = last[1].x + Float.parseFloat(params[i + 5]);
                float endY = last[1].y + Float.parseFloat(params[i + 6]);
                ArcPathHelper.addArc(path, last[1].x, last[1].y,
                        endX,
                        endY,
                        Float.parseFloat(params[i]),
                        Float.parseFloat(params[i + 1]),
                        Float.parseFloat(params[i + 2]),
                        Integer.parseInt(params[i + 3]),
                        Integer.parseInt(params[i + 4]));

                last[1].x = endX;
                last[1].y = endY;
            }
        }
        // As with lines, the control point collapses to the end point, so a following S or T does
        // not smooth against the arc.
        last[2].x = last[1].x;
        last[2].y = last[1].y;
    }

    /**
     * Is it SVG arc (A, a)?
     */
    static boolean isArcTo(String data) {
        return data.startsWith("A") || data.startsWith("a");
    }

}
