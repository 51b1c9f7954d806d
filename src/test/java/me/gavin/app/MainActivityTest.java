/*
 * Drives MainActivity end to end under Robolectric with native graphics, so drawn pixels are real
 * and can be compared. setUp builds and shows the activity and finds the PreviewView. The helpers
 * then pick menu items, read or answer the newest dialog, snackbar or started intent, and idle the
 * main looper so posted work has run. RxJava io work is moved onto the calling thread, so saves,
 * shares and loads end before the next check. Most tests follow one pattern: choose an item,
 * answer whatever the app shows, then look at the preview's pixels, its reflected fields or the
 * files and intents that came out.
 */
package me.gavin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.gavin.app.preview.PreviewView;
import me.gavin.icon.designer.R;
import me.gavin.widget.MenuTaps;
import me.gavin.widget.MultilevelMenu;
import me.gavin.widget.color.picker.HSLColorPicker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private PreviewView preview;

    @Before
    public void setUp() {
        // With a trampoline scheduler, work subscribed on io() runs at once on the subscribing
        // thread. Results are therefore in place when the call returns, with no waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // On a device both name one folder; the host gives them two until told otherwise.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps the roots it read first for the process; each test has new folders.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // setup() takes the activity through create, start, resume and visible, so the views are
        // measured and laid out before any test draws them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        preview = activity.findViewById(R.id.d3);
    }

    @After
    public void tearDown() {
        // Passing null restores RxJava's default io scheduler, so the swap does not leak into
        // other test classes.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * MenuTaps.select picks the item in the multilevel menu R.id.cj. The idle that follows lets
     * posted dialogs and snackbars appear.
     */
    private void select(int itemId) {
        MenuTaps.select((MultilevelMenu) activity.findViewById(R.id.cj), itemId);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the preview at its laid-out size. With a width of 0 createBitmap would throw, so this
     * relies on setUp having laid the view out.
     */
    private Bitmap drawPreview() {
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns null when no snackbar is showing, so a missing snackbar fails an equality check
     * rather than throwing.
     */
    private String snackbarText() {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void clickSnackbarAction() {
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
    }

    /**
     * Searches depth first in child order and returns the first match, the view itself included.
     * Tests that reach for "the" EditText or TextView depend on it coming first.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no AlertDialog has been shown yet, which the save test checks before
     * permission is granted.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Types into the first EditText in the newest dialog, then confirms with the positive button.
     */
    private static void type(String text) {
        find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void startShowsTheAssetOnItsShapedBackground() {
        Bitmap shown = drawPreview();
        int c = shown.getWidth() / 2;
        // Example: a preview 480 wide gives c = 240. The centre (240, 240) is the black asset,
        // (60, 240) is inside the white shaped background and the corner (2, 2) is outside the
        // shape, so it stays transparent.
        assertEquals(Color.BLACK, shown.getPixel(c, c));
        assertEquals(Color.WHITE, shown.getPixel(c / 4, c));
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
    }

    @Test
    public void anErrorWithNoConsumerIsLoggedInsteadOfEndingTheApp() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            Observable.error(new IOException("no asset")).subscribe();
        } finally {
            // Restored in finally, so a failure here cannot leave the collector installed for
            // later tests.
            thread.setUncaughtExceptionHandler(before);
        }
        assertTrue(uncaught.isEmpty());
    }

    @Test
    public void saveWaitsForThePermissionAsksANameAndOffersOpen() throws Exception {
        select(R.id.db);
        // No name dialog yet: the save waits until the permission result comes in.
        assertNull(dialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Drains the intent queue, so that later getNextStartedActivity calls see only what the
        // app started itself.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED. The grant on the line above makes later
        // permission checks agree with this result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        idle();
        assertEquals(activity.getString(R.string.bo), shadowOf(dialog()).getTitle());

        type("logo");
        // The folder is read from the same public Pictures directory that setUp pointed external
        // storage at.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IconDesigner");
        // The name typed gets the export size added, so "logo" becomes logo_512x512.png.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "logo_512x512.png")));
        assertEquals(512, saved.getWidth());
        assertEquals(512, saved.getHeight());
        assertEquals(activity.getString(R.string.b8), snackbarText());
        clickSnackbarAction();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/*", open.getType());
        // A content scheme shows the snackbar action opened the file through a content URI, not a
        // file path.
        assertEquals("content", open.getData().getScheme());

        select(R.id.db);
        // An empty name still saves, to a different file than logo_512x512.png, so the folder now
        // holds two files.
        type("");
        assertEquals(2, dir.list().length);
    }

    @Test
    public void shareWritesAnIconAndStartsAChooserWithItsUri() {
        // Granted in advance, so the share runs at once without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select(R.id.dx);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("me.gavin.icon.designer.fileprovider", uri.getAuthority());
        // The stream URI comes from the app's FileProvider authority and points at a 512x512
        // export, the same size that save writes.
        assertTrue(uri.getPath().endsWith("_512x512.png"));
    }

    @Test
    public void aDenialShowsTheSnackbarThatOpensThisAppsSettings() {
        select(R.id.dx);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity();
        // -1 is PackageManager.PERMISSION_DENIED. The share is dropped and only the explaining
        // snackbar appears.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.be), snackbarText());
        clickSnackbarAction();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opened is the app's own details page, addressed by its package URI.
        assertEquals(Uri.parse("package:me.gavin.icon.designer"), settings.getData());
    }

    @Test
    public void pickedAndTypedTextsGoOnThePreview() {
        select(R.id.c2);
        AlertDialog picker = dialog();
        // Item 1 of the canned text list is "Hi". A click both sets the text and dismisses the
        // list dialog.
        shadowOf(picker.getListView()).performItemClick(1);
        idle();
        assertFalse(picker.isShowing());
        assertEquals("Hi", ReflectionHelpers.getField(preview, "text"));

        select(R.id.c3);
        type("Yo");
        assertEquals("Yo", ReflectionHelpers.getField(preview, "text"));
    }

    @Test
    public void freeTextColoursSetClearOrAreRefused() {
        select(R.id.bx);
        // The neutral button of the colour dialog opens the free-text entry answered by type().
        click(DialogInterface.BUTTON_NEUTRAL);
        type("#26A69A");
        // Six hex digits get a fully opaque alpha, so #26A69A reads back as 0xFF26A69A.
        assertEquals(0xFF26A69A, preview.getIconColor());

        select(R.id.a_);
        click(DialogInterface.BUTTON_NEUTRAL);
        type("#80000000");
        // Eight digits keep their own alpha: #80000000 is half-transparent black.
        assertEquals(0x80000000, preview.getBgColor());

        select(R.id.bx);
        click(DialogInterface.BUTTON_NEUTRAL);
        // Five digits are refused with the R.string.c0 snackbar, and the icon colour stays
        // 0xFF26A69A.
        type("#12345");
        assertEquals(activity.getString(R.string.c0), snackbarText());
        assertEquals(0xFF26A69A, preview.getIconColor());

        select(R.id.bx);
        click(DialogInterface.BUTTON_NEUTRAL);
        type("");
        // A cleared icon colour reads back as the red stand-in.
        assertEquals(Color.RED, preview.getIconColor());
    }

    @Test
    public void theColourPickersOkAppliesItsColour() {
        select(R.id.a_);
        // The HSLColorPicker inside the dialog holds the chosen colour until the positive button
        // applies it.
        find(dialog().getWindow().getDecorView(), HSLColorPicker.class).setColor(0xFF00FF00);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF00FF00, preview.getBgColor());

        select(R.id.bx);
        find(dialog().getWindow().getDecorView(), HSLColorPicker.class).setColor(0xFF0000FF);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF0000FF, preview.getIconColor());
    }

    /**
     * Points are fractions of the width for both axes, because the preview is square. For example,
     * {0.2, 0.3} on a 480-wide preview is pixel (96, 144). Each 8-bit channel may differ by up to
     * 3, which allows for small antialiasing differences between on-screen drawing and the export.
     */
    private void assertPreviewMatchesExport(float[][] points) {
        Bitmap shown = drawPreview();
        Bitmap exported = preview.renderBitmap(shown.getWidth());
        for (float[] p : points) {
            int x = (int) (p[0] * shown.getWidth());
            int y = (int) (p[1] * shown.getWidth());
            int a = shown.getPixel(x, y);
            int b = exported.getPixel(x, y);
            for (int shift = 0; shift < 32; shift += 8) {
                assertEquals("at " + x + "," + y, a >>> shift & 0xFF, b >>> shift & 0xFF, 3);
            }
        }
    }

    @Test
    public void ringAndShadowLookTheSameOnThePreviewAndTheExport() {
        preview.setBgColor(0xFF3F51B5);
        float[] top = {0.2f, 0.3f};
        float[] bottom = {0.2f, 0.7f};
        float[] notch = {0.85f, 0.15f};
        float[] ear = {0.7f, 0.3f};
        float[][] points = {top, bottom, notch, ear};

        // Selecting R.id.be once turns the ring on. The second select at the next block turns it
        // off before R.id.bf is chosen.
        select(R.id.be);
        assertPreviewMatchesExport(points);
        Bitmap ring = drawPreview();
        int w = ring.getWidth();
        // With the ring, pixels at the same x above and below the middle differ, and the notch
        // corner is fully opaque.
        assertNotEquals(ring.getPixel((int) (top[0] * w), (int) (top[1] * w)), ring.getPixel((int) (bottom[0] * w), (int) (bottom[1] * w)));
        assertEquals(0xFF, Color.alpha(ring.getPixel((int) (notch[0] * w), (int) (notch[1] * w))));

        select(R.id.be);
        select(R.id.bf);
        assertPreviewMatchesExport(points);
        Bitmap shadow = drawPreview();
        // With R.id.bf, the notch corner is transparent and the upper and lower points match.
        assertEquals(0, Color.alpha(shadow.getPixel((int) (notch[0] * w), (int) (notch[1] * w))));
        assertEquals(shadow.getPixel((int) (top[0] * w), (int) (top[1] * w)), shadow.getPixel((int) (bottom[0] * w), (int) (bottom[1] * w)));

        Bitmap exported = preview.renderBitmap(w);
        // R.id.bg changes only what the preview draws on screen: the export made before it is
        // identical to the one made after.
        select(R.id.bg);
        assertFalse(shadow.sameAs(drawPreview()));
        assertTrue(exported.sameAs(preview.renderBitmap(w)));
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        select(R.id.ba);
        AlertDialog about = dialog();
        assertTrue(about.isShowing());
        assertEquals(activity.getString(R.string.ap), shadowOf(about).getTitle());
        // The app name is the first TextView inside the dialog's custom view.
        assertEquals(activity.getString(R.string.app_name), find(about.findViewById(android.R.id.custom), TextView.class).getText().toString());
    }

    @Test
    public void aPickedPictureShowsOnThePreview() {
        select(R.id.c1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker is asked for images from the shared media store, and its answer comes back
        // through onActivityResult.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picture/1");
        // The content resolver returns these PNG bytes for the URI, so decoding happens as it
        // would for a real picture.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap shown = drawPreview();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // data that is no picture leaves the preview as it was
        select(R.id.c1);
        pick = shadowOf(activity).getNextStartedActivityForResult();
        Uri text = Uri.parse("content://media/picture/2");
        shadowOf(activity.getContentResolver()).registerInputStream(text, new ByteArrayInputStream("text".getBytes()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(text));
        // Bytes that do not decode as an image are ignored and the preview draws exactly as
        // before.
        assertTrue(shown.sameAs(drawPreview()));

        // a picture given before the view is measured shows at its measured size, and a resize
        // once the content is gone leaves nothing to draw
        PreviewView fresh = new PreviewView(activity, null);
        fresh.setBitmap(red);
        int exactly = View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY);
        fresh.measure(exactly, exactly);
        fresh.layout(0, 0, 240, 240);
        Bitmap drawn = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        fresh.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(120, 120));
        // After setSVG(null), a size change finds no content to redraw and the centre stays
        // transparent.
        fresh.setSVG(null);
        fresh.setIconSize(50);
        drawn.eraseColor(0);
        fresh.draw(new Canvas(drawn));
        assertEquals(0, drawn.getPixel(120, 120));
    }

    /**
     * Registers a launcher activity under its own component name. Two calls with one package but
     * different activity names give two separate entries.
     */
    private void installApp(String packageName, String activityName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + "." + activityName;
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private RecyclerView openAppPicker(int itemId) {
        // Labels in three scripts and one package with two activities test sorting, search and row
        // identity together.
        installApp("com.example.zfb", "Main", "支付宝");
        installApp("com.example.wx", "Main", "微信");
        installApp("com.example.wx", "Scan", "扫一扫");
        installApp("com.example.browser", "Main", "Browser");
        select(itemId);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = find(picker.getWindow().getDecorView(), RecyclerView.class);
        // With no item animator, rows are bound and placed during the idle below, so their
        // children can be read at once.
        list.setItemAnimator(null);
        idle();
        return list;
    }

    private static void assertShownInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.isShown() && view.getHeight() > 0);
        // The view must lie fully inside the root view vertically, top at 0 or below and bottom no
        // lower than the root's height.
        assertTrue(at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    /**
     * Reads only the rows that are attached as children, in on-screen order, not every adapter
     * item.
     */
    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(find(list.getChildAt(i), TextView.class).getText().toString());
        }
        return labels;
    }

    private static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(find(list.getChildAt(i), TextView.class).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // The missing label is the error message, so a failed lookup names the row it wanted.
        throw new AssertionError(label);
    }

    private static void search(RecyclerView list, String query) {
        // The search field sits in the same sheet as the list, its parent.
        find((View) list.getParent(), EditText.class).setText(query);
        idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAppPickerSortsByPinyinFiltersAndHandsTheAppOn() {
        RecyclerView list = openAppPicker(R.id.c0);
        View sheet = (View) list.getParent();
        assertShownInWindow(find(sheet, AdView.class));
        assertShownInWindow(find(sheet, EditText.class));
        assertShownInWindow(list);
        List<String> shown = labels(list);
        assertTrue(shown.containsAll(Arrays.asList("Browser", "微信", "支付宝")));
        // Rows sort by pinyin: Browser (B) before 微信 (wei) before 支付宝 (zhi).
        assertTrue(shown.indexOf("Browser") < shown.indexOf("微信"));
        assertTrue(shown.indexOf("微信") < shown.indexOf("支付宝"));
        View row = row(list, "微信");
        assertNotNull(find(row, ImageView.class).getDrawable());

        search(list, "微");
        assertEquals(1, list.getAdapter().getItemCount());
        // Search matches the pinyin of a label as well as the label itself, so "zhi fu" finds 支付宝.
        search(list, "zhi fu");
        assertEquals("[支付宝]", labels(list).toString());
        // two activities of one package are rows of their own
        search(list, "sao");
        assertEquals("[扫一扫]", labels(list).toString());
        // Pinyin initials also match, and case is ignored: "WX" finds 微信.
        search(list, "WX");
        assertEquals("[微信]", labels(list).toString());

        row(list, "微信").performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Picking an app closes the dialog and puts that app's icon into the preview's drawable
        // field.
        assertNotNull(ReflectionHelpers.getField(preview, "drawable"));
    }

    @Test
    public void pinningAsksTheLauncherForAShortcutWithThe192PixelIcon() {
        RecyclerView list = openAppPicker(R.id.a7);
        row(list, "Browser").performClick();
        idle();
        // getPinnedShortcuts and getIcon are reached by reflection, not through the public API.
        List<ShortcutInfo> pinned = ReflectionHelpers.callInstanceMethod(
                shadowOf(activity.getSystemService(ShortcutManager.class)), "getPinnedShortcuts");
        ShortcutInfo shortcut = pinned.get(0);
        assertEquals("Browser", shortcut.getShortLabel().toString());
        assertEquals(new ComponentName("com.example.browser", "com.example.browser.Main"), shortcut.getIntent().getComponent());
        Icon icon = ReflectionHelpers.callInstanceMethod(shortcut, "getIcon");
        // The pinned icon is rendered at 192 pixels, unlike the 512-pixel exports.
        assertEquals(192, icon.getBitmap().getWidth());
        assertEquals(activity.getString(R.string.a9), snackbarText());
    }

    @Test
    public void donateStartsAlipayAndFailsWhereItIsAbsent() {
        select(R.id.b_);
        Intent alipay = shadowOf(activity).getNextStartedActivity();
        // Donating starts the payment app by its package name with a QR scheme URI.
        assertEquals("com.eg.android.AlipayGphone", alipay.getPackage());
        assertEquals("alipayqr", alipay.getData().getScheme());

        // With checkActivities on, starting an intent that resolves to no activity throws. The
        // launch helper turns that into false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(me.gavin.image.AlipayUtils.launchAlipayQr(activity, "HTTPS://QR.ALIPAY.COM/PAYMENT_CODE"));
    }

    @Test
    public void previewSettingsAreSavedOnPauseAndReadBackByANewPreview() {
        preview.setIconColor(Color.BLUE);
        select(R.id.ac);
        select(R.id.bf);
        select(R.id.c4);
        ((SeekBar) activity.findViewById(R.id.dv)).setProgress(50);
        // The first pause saves the blue icon, the R.id.ac and R.id.bf choices and the slider at
        // 50.
        controller.pause().resume();
        preview.setIconColor(null);
        preview.setBgColor(Color.GREEN);
        // The second pause overwrites the save with a cleared icon colour and a green background.
        controller.pause();

        // A new PreviewView loads the saved state on its own, so these fields show what the last
        // pause wrote.
        Object state = ReflectionHelpers.getField(new PreviewView(activity, null), "state");
        assertEquals(1, (int) ReflectionHelpers.getField(state, "shape"));
        assertTrue(ReflectionHelpers.getField(state, "effectEar"));
        // The slider position 50 reads back as an icon scale of 0.6.
        assertEquals(0.6f, ReflectionHelpers.getField(state, "iconScale"), 0.001f);
        assertEquals(Color.GREEN, (int) ReflectionHelpers.<Integer>getField(state, "bgColor"));
        assertNull(ReflectionHelpers.getField(state, "iconColor"));
    }
}
