/*
 * Turns an SVG stream into an SvgDocument in one pass over the pull parser's events. The root svg
 * tag supplies the size and view box; after that, every start tag is checked by name. title and
 * desc fill text fields, while path, rect, circle and ellipse become SvgElements with a stroke
 * width and a fill Paint, each also built into an android Path by PathBuilder. drawables and paths
 * are appended together, so index i in one matches index i in the other.
 */
package me.gavin.svg.parser;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import me.gavin.svg.model.SvgCircle;
import me.gavin.svg.model.SvgDocument;
import me.gavin.svg.model.SvgElement;
import me.gavin.svg.model.SvgEllipse;
import me.gavin.svg.model.SvgPath;
import me.gavin.svg.model.SvgRect;
import me.gavin.svg.model.ViewBox;

/**
 * Reads an SVG document into an SvgDocument.
 */
public class SvgParser {

    /**
     * 解析SVG
     */
    public static SvgDocument parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        // nextTag skips whitespace and comments to land on the first start tag, and throws if it
        // meets other text.
        parser.nextTag();
        if (!"svg".equals(parser.getName())) {
            throw new XmlPullParserException("root is not svg", parser, null);
        }

        String box = ParseUtils.getAttr(parser, "viewBox");
        ViewBox viewBox = box == null ? null : new ViewBox(ParseUtils.parseFloats(box));
        // A missing width or height takes the view box's.
        SvgDocument svg = new SvgDocument(
                getSize(parser, "width", viewBox == null ? 0 : viewBox.width),
                getSize(parser, "height", viewBox == null ? 0 : viewBox.height), viewBox);

        // Every event is visited, so shapes nested inside unhandled tags such as g are still added
        // as if they were top-level, and the wrapping tag's own attributes are not applied.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            SvgElement element;
            switch (parser.getName()) {
                case "title":
                    // nextText leaves the parser on the closing tag, so the loop's next() carries
                    // on after it.
                    svg.title = parser.nextText();
                    continue;
                case "desc":
                    svg.description = parser.nextText();
                    continue;
                case "path":
                    element = new SvgPath(ParseUtils.normalizePathData(ParseUtils.getAttr(parser, "d")));
                    break;
                case "rect":
                    element = new SvgRect(ParseUtils.getFloatAttr(parser, "x"),
                            ParseUtils.getFloatAttr(parser, "y"),
                            ParseUtils.getFloatAttr(parser, "width"),
                            ParseUtils.getFloatAttr(parser, "height"),
                            ParseUtils.getFloatAttr(parser, "rx"),
                            ParseUtils.getFloatAttr(parser, "ry"));
                    break;
                case "circle":
                    element = new SvgCircle(ParseUtils.getFloatAttr(parser, "cx"),
                            ParseUtils.getFloatAttr(parser, "cy"),
                            ParseUtils.getFloatAttr(parser, "r"));
                    break;
                case "ellipse":
                    element = new SvgEllipse(ParseUtils.getFloatAttr(parser, "cx"),
                            ParseUtils.getFloatAttr(parser, "cy"),
                            ParseUtils.getFloatAttr(parser, "rx"),
                            ParseUtils.getFloatAttr(parser, "ry"));
                    break;
                default:
                    continue;
            }
            element.setStrokeWidth(ParseUtils.getFloatAttr(parser, "stroke-width"));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            // Every element is filled; only stroke-width is read from the stroke attributes, and a
            // missing fill gives black.
            paint.setColor(ParseUtils.getColor(parser, "fill", Color.BLACK));
            element.setPaint(paint);

            Path path = new Path();
            PathBuilder.appendElement(path, element);
            svg.drawables.add(element);
            svg.paths.add(path);
        }
        return svg;
    }

    /**
     * 获取宽高，"24px" 读作 24
     */
    private static float getSize(XmlPullParser parser, String attr, float defalt) {
        String value = ParseUtils.getAttr(parser, attr);
        // Only letters at the very end are removed: "2.5em" becomes "2.5", while "50%" reaches
        // parseFloatOr unchanged.
        return value == null ? defalt : ParseUtils.parseFloatOr(value.replaceAll("[a-zA-Z]+$", ""), defalt);
    }

}
