/*
 * Turns the model's elements into Android Path geometry by appending each one to a caller-supplied
 * Path. Path data is split into commands, and each command goes to the matching PathParser method.
 * Rects, circles and ellipses use Path's own shape methods, all counter-clockwise.
 */
package me.gavin.svg.parser;

import android.graphics.Path;
import android.graphics.PointF;

import me.gavin.svg.model.SvgCircle;
import me.gavin.svg.model.SvgElement;
import me.gavin.svg.model.SvgEllipse;
import me.gavin.svg.model.SvgPath;
import me.gavin.svg.model.SvgRect;

public class PathBuilder {

    /**
     * 添加路径
     */
    private static void appendPathData(Path path, String pathData) {
        // One array is made per call and passed to every command of this data in order, so
        // whatever a command stores in it is seen by the commands after it, but not by other
        // elements.
        PointF points[] = new PointF[]{new PointF(), new PointF(), new PointF()};
        for (String cmd : ParseUtils.splitPathCommands(pathData)) {
            // A command that matches none of these tests is skipped.
            if (PathParser.isMoveTo(cmd)) {
                PathParser.parseMoveTo(path, cmd, points);
            } else if (PathParser.isLineTo(cmd)) {
                PathParser.parseLineTo(path, cmd, points);
            } else if (PathParser.isHorizontalLineTo(cmd)) {
                PathParser.parseHorizontalLineTo(path, cmd, points);
            } else if (PathParser.isVerticalLineTo(cmd)) {
                PathParser.parseVerticalLineTo(path, cmd, points);
            } else if (PathParser.isQuadTo(cmd)) {
                PathParser.parseQuadTo(path, cmd, points);
            } else if (PathParser.isSmoothQuadTo(cmd)) {
                PathParser.parseSmoothQuadTo(path, cmd, points);
            } else if (PathParser.isCubicTo(cmd)) {
                PathParser.parseCubicTo(path, cmd, points);
            } else if (PathParser.isSmoothCubicTo(cmd)) {
                PathParser.parseSmoothCubicTo(path, cmd, points);
            } else if (PathParser.isArcTo(cmd)) {
                PathParser.parseArcTo(path, cmd, points);
            } else if (PathParser.isClose(cmd)) {
                PathParser.closePath(path, points);
            }
        }
    }

    /**
     * 添加元素
     */
    public static void appendElement(Path path, SvgElement element) {
        // All shapes go into the same Path, and an element of any other subclass adds nothing.
        if (element instanceof SvgPath) {
            appendPathData(path, ((SvgPath) element).d);
        } else if (element instanceof SvgRect) {
            SvgRect rect = (SvgRect) element;
            path.addRoundRect(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height,
                    rect.rx, rect.ry, Path.Direction.CCW);
        } else if (element instanceof SvgCircle) {
            SvgCircle circle = (SvgCircle) element;
            path.addCircle(circle.cx, circle.cy, circle.r, Path.Direction.CCW);
        } else if (element instanceof SvgEllipse) {
            SvgEllipse ellipse = (SvgEllipse) element;
            // Bounds are centre ± radius; e.g. centre (50, 40), rx 30, ry 10 gives the box (20,
            // 30) to (80, 50).
            path.addOval(ellipse.x - ellipse.rx, ellipse.y - ellipse.ry,
                    ellipse.x + ellipse.rx, ellipse.y + ellipse.ry, Path.Direction.CCW);
        }
    }

}
