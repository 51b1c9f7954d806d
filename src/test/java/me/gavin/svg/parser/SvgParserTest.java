/*
 * Feeds SVG text to SvgParser and checks the document it builds: one path and one paint per shape
 * element in document order, with their bounds, fill colours, the title and the description. It
 * also checks how a view box is fitted into a view and which exception each kind of malformed
 * input raises. Native graphics mode is used so that path bounds and drawn pixels are real.
 */
package me.gavin.svg.parser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import me.gavin.svg.SVGViewerView;
import me.gavin.svg.model.SvgDocument;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgParserTest {

    /**
     * SvgParser reads a stream, so the text is first encoded as UTF-8 bytes.
     */
    private static SvgDocument parse(String xml) throws Exception {
        return SvgParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void elementsGetPathsAndPaints() throws Exception {
        SvgDocument svg = parse("<?xml version=\"1.0\"?>"
                + "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\">"
                + "<title>T</title><desc>D</desc>"
                // lines; after z a relative l starts from the subpath start (2,3)
                + "<path fill=\"red\" d=\"M2 3L4 3l2 1H5h-4V1v8zl-2 -3\"/>"
                // pairs after the first of an m are lines, so z goes back to (1,1); #rgb is #rrggbb
                + "<path fill=\"#f00\" d=\"m1 1 3 0 0 3zl-1-1\"/>"
                // exponents stay whole
                + "<path fill=\"#0F0\" d=\"M1e1,2.5E-1L2e0-1e+1\"/>"
                // curves whose reflected control point is the top extreme (y 4)
                + "<g><path fill=\"#00ff00\" d=\"M10 10C10 14 18 16 18 10s4 -2 8 0\"/>"
                + "<path fill=\"rgb(0, 0, 255)\" d=\"M10,10 c0,4 8,6 8,0 S22,8 26,10\"/></g>"
                + "<path fill=\"none\" d=\"M10 10Q14 16 18 10t8 0\"/>"
                + "<path fill=\"nosuch\" d=\"M10 10q4 6 8 0T26 10\"/>"
                // a clockwise half circle up, then a counter-clockwise one down
                + "<path d=\"M10 10A4 4 0 0 1 18 10a2 2 0 0 0 4 0Z\"/>"
                + "<rect x=\"1\" y=\"2\" width=\"3\" height=\"4\" rx=\"1\" ry=\"1\" fill=\"blue\"/>"
                + "<circle cx=\"5\" cy=\"6\" r=\"2\"/>"
                + "<ellipse cx=\"5\" cy=\"6\" rx=\"3\" ry=\"1\"/></svg>");
        // Left, top, right, bottom per element. For example, the first path visits (2,3), (4,3),
        // (6,4), (5,4), (4,4), (4,1) and (4,9), closes to (2,3) and then moves relatively to
        // (0,0), giving 0..6 by 0..9. The circle of radius 2 at (5,6) gives 3..7 by 4..8.
        float[][] bounds = {{0, 0, 6, 9}, {0, 0, 4, 4}, {2, -10, 10, .25f}, {10, 4, 26, 16},
                {10, 4, 26, 16}, {10, 4, 26, 16}, {10, 4, 26, 16}, {10, 6, 22, 12}, {1, 2, 4, 6},
                {3, 4, 7, 8}, {2, 5, 8, 7}};
        // unknown names fall back to black
        int[] colors = {Color.RED, Color.RED, Color.GREEN, Color.GREEN, Color.BLUE,
                Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLACK};
        // The g, title and desc elements add no entries; the two paths inside the group count one
        // each, so both lists hold eleven.
        assertEquals(bounds.length, svg.paths.size());
        assertEquals(bounds.length, svg.drawables.size());
        RectF r = new RectF();
        for (int i = 0; i < bounds.length; i++) {
            // computeBounds also covers control points. In the s curve, (18,16) is reflected about
            // (18,10) to (18,4), and in the t curve (14,16) becomes (22,4), so both curve rows
            // span 4..16 even though the drawn curves stay lower.
            svg.paths.get(i).computeBounds(r);
            // arcs are widened by 0.1 % (ArcPathHelper), hence the tolerance
            assertArrayEquals("path " + i, bounds[i], new float[]{r.left, r.top, r.right, r.bottom}, .2f);
            // Elements with no fill attribute, such as the arc path, the circle and the ellipse,
            // get black; fill none gives transparent.
            Paint paint = svg.drawables.get(i).getPaint();
            assertEquals("paint " + i, colors[i], paint.getColor());
            // Every element is filled and none is stroked, whatever its fill value.
            assertEquals(Paint.Style.FILL, paint.getStyle());
        }
        assertEquals("T", svg.title);
        assertEquals("D", svg.description);
    }

    @Test
    public void viewBoxUnlikeSizeIsCentred() throws Exception {
        // the missing side takes the view box's 24, so the 24 square sits in the middle of a
        // 48 by 24 (or 24 by 48) document: pixels 30 to 70 of a 100 view
        for (String size : new String[]{"width=\"48px\"", "height=\"48\""}) {
            SVGViewerView view = new SVGViewerView(RuntimeEnvironment.getApplication(), null);
            view.set(parse("<svg " + size + " viewBox=\"0 0 24 24\"><rect width=\"24\" height=\"24\"/></svg>"));
            // An exact 100 by 100 spec makes the view square, so the margin falls along only one
            // axis.
            int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
            view.measure(exactly, exactly);
            view.layout(0, 0, 100, 100);
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            boolean wide = size.startsWith("width");
            // Probes at 25 and 75 lie outside the expected 30..70 band and 35 and 65 inside it;
            // the other coordinate is fixed at the middle, 50.
            for (int d : new int[]{25, 35, 65, 75}) {
                int pixel = wide ? bitmap.getPixel(d, 50) : bitmap.getPixel(50, d);
                // Inside the band the rect must leave non-zero alpha; outside it nothing is drawn,
                // so alpha stays 0.
                assertEquals(size + " at " + d, d > 30 && d < 70, Color.alpha(pixel) != 0);
            }
        }
    }

    @Test
    public void malformedInputFails() {
        // PathParser's count checks
        for (String d : new String[]{"M1 2 3", "M0 0L1", "M0 0Q1 2 3", "M0 0T1", "M0 0C1 2 3 4",
                "M0 0S1 2", "M0 0A1 1 0 0 1 2"}) {
            // Each string stops partway through a command's group of numbers; "M1 2 3", for
            // example, leaves a lone 3. The resulting error must carry the fixed message prefix.
            Exception e = assertThrows(d, IllegalArgumentException.class,
                    () -> parse("<svg><path d=\"" + d + "\"/></svg>"));
            assertTrue(e.getMessage(), e.getMessage().startsWith("path parse error for "));
        }
        // a bare H, and an arc flag that is no integer
        for (String d : new String[]{"M0 0H", "M0 0A1 1 0 1.0 1 2 2"}) {
            // These two inputs fail while converting a number rather than at a count check, and
            // the NumberFormatException reaches the caller.
            assertThrows(d, NumberFormatException.class, () -> parse("<svg><path d=\"" + d + "\"/></svg>"));
        }
        // A root other than svg, text with no markup at all, and an unclosed path element each
        // raise XmlPullParserException.
        for (String xml : new String[]{"<html/>", "svg", "<svg><path></svg>"}) {
            assertThrows(xml, XmlPullParserException.class, () -> parse(xml));
        }
    }
}
