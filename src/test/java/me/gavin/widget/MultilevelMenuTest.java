/*
 * Drives the menu inside a fully started MainActivity and checks what a user would see: which
 * levels open and close as views are clicked, and where opened views sit relative to the origin.
 * It also checks how choosing items changes the drawn preview or shows the seek bar, and how a
 * drag that starts at the origin selects an item. setUp gives each test a fresh activity, item()
 * finds open views by their title, and drawPreview() snapshots the preview so that before and
 * after states can be compared.
 */
package me.gavin.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MenuItem;
import android.view.SurfaceControl;
import android.view.View;
import android.widget.SeekBar;

import com.android.internal.view.IDragAndDropPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import me.gavin.app.MainActivity;
import me.gavin.icon.designer.R;
import me.gavin.image.ClipUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultilevelMenuTest {

    private MainActivity activity;
    private MultilevelMenu menu;
    private View origin;
    private View preview;
    private SeekBar seekBar;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the layout is inflated and laid out before the
        // lookups below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = activity.findViewById(R.id.cj);
        // The origin is always child 0; opened item views are added after it.
        origin = menu.getChildAt(0);
        preview = activity.findViewById(R.id.d3);
        seekBar = activity.findViewById(R.id.dv);
    }

    /** The open item view titled by the string, or null. */
    private View item(int titleRes) {
        // The loop starts at 1 because the origin carries no MenuItem tag. If two open views share
        // a title, the first one found wins.
        for (int i = 1; i < menu.getChildCount(); i++) {
            View view = menu.getChildAt(i);
            if (activity.getString(titleRes).equals(((MenuItem) view.getTag()).getTitle().toString())) {
                return view;
            }
        }
        return null;
    }

    private Bitmap drawPreview() {
        // The preview must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean drag(View view, int action, ClipData clip) {
        // DragEvent has no public factory, so its hidden static obtain method is called by
        // reflection. It gets the action, zeroed position values, no local state, the clip's
        // description and data, and no surface or permissions. The argument list must match that
        // method's signature in the SDK the tests run against.
        DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain",
                ClassParameter.from(int.class, action), ClassParameter.from(float.class, 0f),
                ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f),
                ClassParameter.from(float.class, 0f), ClassParameter.from(int.class, 0),
                ClassParameter.from(Object.class, null),
                ClassParameter.from(ClipDescription.class, clip.getDescription()),
                ClassParameter.from(ClipData.class, clip), ClassParameter.from(SurfaceControl.class, null),
                ClassParameter.from(IDragAndDropPermissions.class, null), ClassParameter.from(boolean.class, false));
        // Returns what the view's drag handling answered, which the tests read as accepted or
        // refused.
        return view.dispatchDragEvent(event);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapsOpenLevelsAcrossAndLeafRunsItsAction() {
        Bitmap before = drawPreview();
        origin.performClick();
        // The origin's click adds five first-level views, giving six children.
        assertEquals(6, menu.getChildCount());
        item(R.string.menu_shape).performClick();
        // Shape's six items are added while the first level stays open.
        assertEquals(12, menu.getChildCount());
        // Runs what was posted to the main looper, so the new views have positions before they are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        View icon = item(R.string.menu_icon), effects = item(R.string.menu_effects);
        View shape = item(R.string.menu_shape), circle = item(R.string.menu_circle);
        // centres: the first level in a row and a column from the origin, Shape's items above it
        assertEquals(origin.getTop() + origin.getBottom(), icon.getTop() + icon.getBottom());
        assertTrue(icon.getRight() < origin.getLeft());
        assertEquals(origin.getLeft() + origin.getRight(), effects.getLeft() + effects.getRight());
        assertTrue(effects.getBottom() < origin.getTop());
        // Shape's items stack upward from Shape in the same column.
        assertEquals(shape.getLeft(), circle.getLeft());
        assertTrue(circle.getBottom() < shape.getTop());

        circle.performClick();
        // Clicking a leaf runs its action and closes every level, leaving only the origin.
        assertEquals(1, menu.getChildCount());
        // a point inside the rounded square but outside the circle, and the reverse
        int half = preview.getWidth() / 2, corner = half * 28 / 100, top = half * 15 / 100;
        Bitmap after = drawPreview();
        // The two points swap between white and non-white across the click, which shows that the
        // drawn outline changed.
        assertEquals(Color.WHITE, before.getPixel(corner, corner));
        assertNotEquals(Color.WHITE, before.getPixel(half, top));
        assertNotEquals(Color.WHITE, after.getPixel(corner, corner));
        assertEquals(Color.WHITE, after.getPixel(half, top));
    }

    @Test
    public void originTapClosesOpenLevels() {
        origin.performClick();
        item(R.string.menu_effects).performClick();
        item(R.string.menu_shadow).performClick();
        // Three levels are now open: the first level, Effects' items and Shadow's items.
        assertEquals(13, menu.getChildCount());
        origin.performClick();
        // Tapping the origin while levels are open closes all of them at once.
        assertEquals(1, menu.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seekBarItemsPickWhatProgressChanges() {
        // Both c4 and e1 show the seek bar. After c4 a progress change redraws the preview
        // differently, and after e1 it does not, so the item chosen decides what the bar controls.
        MenuTaps.select(menu, R.id.c4);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        Bitmap before = drawPreview();
        seekBar.setProgress(90);
        // sameAs compares pixels, so false means the preview was redrawn with different content.
        assertFalse(before.sameAs(drawPreview()));

        MenuTaps.select(menu, R.id.e1);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        before = drawPreview();
        seekBar.setProgress(20);
        assertTrue(before.sameAs(drawPreview()));
    }

    // legacy graphics: under native graphics the test window has no valid surface to drag from
    @Test
    public void dragFromOriginSelectsOnlyWithItsLabel() {
        // The long click must be handled, and it opens the first level that the drag lookups below
        // rely on.
        assertTrue(origin.performLongClick());
        // The clip has the same text as the app's own clip but a different label.
        ClipData other = ClipData.newPlainText("other", ClipUtils.createClipData().getItemAt(0).getText());
        // Entering Icon with the wrong clip is refused and opens nothing, so Icon's Size item is
        // still absent.
        assertFalse(drag(item(R.string.menu_icon), DragEvent.ACTION_DRAG_ENTERED, other));
        assertNull(item(R.string.menu_icon_size));
        // With Icon opened by a click instead, Size refuses the drop and the seek bar stays
        // hidden.
        item(R.string.menu_icon).performClick();
        assertFalse(drag(item(R.string.menu_icon_size), DragEvent.ACTION_DROP, other));
        assertEquals(View.GONE, seekBar.getVisibility());

        // Closes the open levels so that the next long click starts from a closed menu again.
        origin.performClick();
        assertTrue(origin.performLongClick());
        ClipData clip = ClipUtils.createClipData();
        // With the app's own clip, entering Icon opens it and dropping on Size selects it: the
        // seek bar shows and the menu falls back to just the origin.
        assertTrue(drag(item(R.string.menu_icon), DragEvent.ACTION_DRAG_ENTERED, clip));
        assertTrue(drag(item(R.string.menu_icon_size), DragEvent.ACTION_DROP, clip));
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        assertEquals(1, menu.getChildCount());
    }
}
