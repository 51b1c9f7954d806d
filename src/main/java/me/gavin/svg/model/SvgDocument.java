/*
 * Holds a parsed document: its size, view box, text metadata, the element list and the Path list
 * that SVGViewerView draws by matching index.
 */
package me.gavin.svg.model;

import android.graphics.Matrix;
import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SvgDocument implements Serializable {

    public float width;
    public float height;
    public ViewBox viewBox;

    public String preserveAspectRatio; // 等比
    public String style; // 样式
    public String name; // 图形名称
    public String title;
    public String description;
    public List<SvgElement> drawables = new ArrayList<>(); // 元素集合
    public List<Path> paths = new ArrayList<>(); // 图形

    public final Matrix matrix = new Matrix(); // 视图矩阵

    public SvgDocument(float width, float height) {
        this(width, height, null);
    }

    public SvgDocument(float width, float height, ViewBox viewBox) {
        this.width = width;
        this.height = height;
        this.viewBox = viewBox;
        // Without a view box, one covering (0, 0, width, height) is made, so getScale then returns
        // 1.
        if (this.viewBox == null)
            this.viewBox = new ViewBox(0, 0, width, height);
    }

    /**
     * 计算缩放比例
     */
    public float getScale() {
        // Takes the smaller axis ratio so the whole view box fits; e.g. 200x100 with a 100x100
        // view box gives min(2, 1) = 1.
        return Math.min(width / viewBox.width, height / viewBox.height);
    }

    @Override
    public String toString() {
        return "SVG{" + "name=" + name + ", width=" + width + ", height=" + height
                + ", viewBox=" + viewBox + ", preserveAspectRatio='" + preserveAspectRatio
                + "', style='" + style + "', drawables=" + drawables + '}';
    }
}
