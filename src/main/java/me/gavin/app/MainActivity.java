/*
 * Runs an icon editor screen in which a multilevel menu drives a preview view: some items change
 * the preview at once, some open a picker or dialog whose result is fed back into it, and some arm
 * the shared seek bar by setting seekMode so later progress changes go to one preview property.
 * Export items first request write-storage permission, then render the preview to a 512-pixel file
 * off the main thread and either share it or offer to open it. Rx subscriptions are collected in
 * one CompositeDisposable that is disposed in onDestroy.
 */
package me.gavin.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.gavin.app.launcher.AppPickerDialog;
import me.gavin.ui.databinding.layout.ActivityMainBinding;
import me.gavin.ui.databinding.layout.DialogAboutBinding;
import me.gavin.ui.databinding.layout.DialogInputNameBinding;
import me.gavin.icon.designer.R;
import me.gavin.image.AlipayUtils;
import me.gavin.image.ImageSaver;
import me.gavin.image.KeyboardUtils;
import me.gavin.image.ShortcutUtils;
import me.gavin.svg.parser.SvgParser;
import me.gavin.widget.color.picker.ColorInputFilter;
import me.gavin.widget.color.picker.ColorPickerBuilder;
import me.gavin.widget.color.picker.DimenUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Values stored in seekMode and matched by the seek-bar listener in initPreview; they must
     * stay distinct from each other and from 0, which the menu uses to mean that no property is
     * armed.
     */
    private final int MODE_ICON_SIZE = 16;
    private final int MODE_BG_CORNER = 32;
    private final int MODE_PADDING = 48;
    private final int MODE_SHADOW_LENGTH = 49;
    private final int MODE_SHADOW_OFFSET = 50;
    private final int MODE_SHADOW_ALPHA = 51;

    /**
     * Binding for the main layout, assigned in onCreate; every method reaches previewView, seekBar
     * and the menu through it, so none of them may run before onCreate has set it.
     */
    private ActivityMainBinding b;

    /**
     * Each Rx chain adds its subscription here through doOnSubscribe, so disposing it in onDestroy
     * stops pending export, parse and permission results from reaching a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The preview property the seek bar currently adjusts; it is reset to 0 on every menu
     * selection until an adjusting item sets it again.
     */
    int seekMode;

    /**
     * A null or empty name becomes a random UUID. The render and Uri steps run on the io
     * scheduler, while the media-scanner notice and the subscriber run on the main thread. toList
     * waits for every size, which here is just 512, before the gallery flag chooses between a
     * share chooser and an open-file snackbar. Any error shows its message in a snackbar.
     */
    private void exportIcon(String iconName, final boolean toGallery) {
        if (TextUtils.isEmpty(iconName))
            iconName = UUID.randomUUID().toString();
        // file name pattern: <name>_<size>x<size>; a percent sign in the name is kept as it is
        iconName = iconName.replace("%", "%%") + "_%sx%s";
        // Copied into a final local because the lambda below cannot capture iconName, which was
        // reassigned; for example "logo" becomes "logo_%sx%s" and formats to "logo_512x512".
        final String pattern = iconName;
        int size = 512;
        // subscribeOn moves the saveIcon and toUri maps to a background thread, and observeOn
        // switches back before doOnNext, so nothing after that point touches views off the main
        // thread.
        Observable.just(size).map(s -> b.previewView.saveIcon(String.format(pattern, s, s), s)).map(filename ->
                ImageSaver.toUri(MainActivity.this, new File(filename)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(uri -> ImageSaver.notifyMediaScanner(MainActivity.this, uri))
                .toList().doOnSubscribe(disposables::add).subscribe(uris -> {
            // Sharing adds every exported Uri as a stream to one chooser, so it works unchanged if
            // more sizes are added to the source.
            if (toGallery) {
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(MainActivity.this);
                builder.setChooserTitle(R.string.br).setType("image/*");
                for (Uri uri : uris) {
                    builder.addStream(uri);
                }
                builder.startChooser();
            } else {
                // The action opens only the first Uri; with the single 512 size the list holds
                // exactly one.
                Snackbar.make(b.previewView, R.string.b8, Snackbar.LENGTH_LONG).setAction(R.string.bz, vw -> {
                    try {
                        Intent intentToOpen = new Intent(Intent.ACTION_VIEW);
                        intentToOpen.setDataAndType(uris.get(0), "image/*");
                        startActivity(intentToOpen);
                    } catch (ActivityNotFoundException ex) {
                        Snackbar.make(b.previewView, R.string.ai, Snackbar.LENGTH_LONG).show();
                    }
                }).show();
            }
        }, throwable -> Snackbar.make(b.previewView, throwable.getMessage(), Snackbar.LENGTH_LONG).show());
    }

    /**
     * An empty string passes null to the preview in place of a color. Otherwise Color.parseColor
     * accepts forms such as "#26A69A" (RGB) or "#80000000" (ARGB), and any parse failure is caught
     * and reported with a snackbar.
     */
    private void applyIconColor(String colorStr) {
        try {
            if (TextUtils.isEmpty(colorStr)) {
                b.previewView.setIconColor(null);
            } else {
                b.previewView.setIconColor(Color.parseColor(colorStr));
            }
        } catch (Exception e) {
            Snackbar.make(b.previewView, R.string.c0, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Offers typed color entry as an alternative to the picker, and isBg chooses whether the text
     * goes to the background or the icon. OK and the keyboard's done action both apply the typed
     * text, while the neutral button passes null.
     */
    private void showColorDialog(final boolean isBg) {
        FrameLayout layout = new FrameLayout(this);
        int padding = DimenUtils.dp2px(24);
        layout.setPadding(padding, padding, padding, padding);
        final EditText input = new EditText(this);
        input.setTextColor(Color.WHITE);
        input.setHintTextColor(0xFF8899AA);
        input.setHint("#26A69A  |  #80000000");
        // ColorInputFilter limits what can be typed; parseColor in the apply methods still
        // validates the final string.
        input.setFilters(new InputFilter[]{new ColorInputFilter()});
        layout.addView(input);

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.b9)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (se, which) -> {
                    if (isBg) {
                        applyBgColor(input.getText().toString());
                    } else {
                        applyIconColor(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(R.string.bg, (se, which) -> {
                    if (isBg) {
                        applyBgColor(null);
                    } else {
                        applyIconColor(null);
                    }
                })
                .show();

        // Delayed by 100 ms so the dialog window is showing and can take focus before the soft
        // keyboard is requested.
        input.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                input.requestFocus();
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
        // Done applies the text and dismisses the dialog. Returning true for every action consumes
        // it, so other editor actions do nothing here.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isBg) {
                    applyBgColor(input.getText().toString());
                } else {
                    applyIconColor(input.getText().toString());
                }
                dialog.dismiss();
            }
            return true;
        });
    }

    /**
     * Unlike applyIconColor, a null or empty string leaves the background color unchanged, so the
     * neutral button in the background dialog sets nothing.
     */
    private void applyBgColor(String colorStr) {
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                b.previewView.setBgColor(Color.parseColor(colorStr));
            }
        } catch (Exception e) {
            Snackbar.make(b.previewView, R.string.c0, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Loads a bundled SVG asset as the starting icon. With no scheduler given, opening and parsing
     * run synchronously on the calling thread before the listener is attached.
     */
    private void initPreview() {
        String file = "design/notification/ic_adb_24px.svg";
        Observable.just(file).map(getAssets()::open).map(SvgParser::parse)
                .doOnSubscribe(disposables::add).subscribe(b.previewView::setSVG);

        // Forwards raw progress to the preview setter chosen by seekMode; modes that have no case
        // here reach default and change nothing.
        b.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (seekMode) {
                    case MODE_ICON_SIZE:
                        b.previewView.setIconSize(progress);
                        break;
                    case MODE_BG_CORNER:
                        b.previewView.setBgCorner(progress);
                        break;
                    case MODE_SHADOW_LENGTH:
                        b.previewView.setShadowLength(progress);
                        break;
                    case MODE_SHADOW_ALPHA:
                        b.previewView.setShadowAlpha(progress);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Collects a file name and exports to storage without sharing. Both the OK button and the done
     * action call exportIcon, and an empty name falls back to a UUID there.
     */
    private void showFileNameDialog() {
        DialogInputNameBinding dialogBinding = DialogInputNameBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.bo)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(android.R.string.ok, (dia, which) -> exportIcon(dialogBinding.editText.getText().toString(), false))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        dialogBinding.editText.postDelayed(() -> KeyboardUtils.showKeyboard(MainActivity.this, dialogBinding.editText), 100);
        // On done the dialog is dismissed first, then the export starts; returning true consumes
        // every editor action.
        dialogBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialog.dismiss();
                exportIcon(dialogBinding.editText.getText().toString(), false);
            }
            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts any request code; the only startActivityForResult in this class is the image
        // pick with code 0. A cancelled pick or missing data Uri changes nothing.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the stream whether or not decoding succeeds.
            try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode. The preview then keeps its
                // current content.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap != null) b.previewView.setBitmap(bitmap);
            } catch (IOException e) {
                // A URI that cannot be opened or read is only logged, and the preview keeps its
                // current content.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initPreview, which reads the seek bar and preview
        // through b.
        b = DataBindingUtil.setContentView(this, R.layout.a1);
        initPreview();

        // Each selection disarms and hides the seek bar first, so it shows again only for the
        // items that set a mode below.
        b.multilevelMenu.setOnMenuItemSelectedListener(item -> {
            seekMode = 0;
            b.seekBar.setVisibility(View.GONE);
            switch (item.getItemId()) {
                case R.id.c1: {
                    // The chosen image comes back through onActivityResult, which decodes it into
                    // the preview.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 0);
                    break;
                }
                case R.id.a7:
                    new AppPickerDialog(this, appInfo -> {
                        // Renders the current preview at 192 pixels as the shortcut icon for the
                        // chosen app's launch intent and label; the snackbar reports whether the
                        // pin request succeeded.
                        boolean succeeded = ShortcutUtils.requestPinShortcut(this, appInfo.createLaunchIntent(), appInfo.label, b.previewView.renderBitmap(192));
                        Snackbar.make(b.previewView, succeeded ? R.string.a9 : R.string.a8, Snackbar.LENGTH_LONG).show();
                    }).show();
                    break;
                case R.id.c0:
                    new AppPickerDialog(this, appInfo -> b.previewView.setDrawable(appInfo.icon)).show();
                    break;
                case R.id.c2: {
                    // The text chosen in TextPickerDialog is passed straight to the preview.
                    new TextPickerDialog(this, b.previewView::setText).show();
                    break;
                }
                case R.id.c3: {
                    // Reuses the name-input layout for free text; OK and done both set it as the
                    // preview text.
                    DialogInputNameBinding dialogBinding = DialogInputNameBinding.inflate(getLayoutInflater());
                    final AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.b9)
                            .setView(dialogBinding.getRoot())
                            .setPositiveButton(android.R.string.ok, (dia, which) -> b.previewView.setText(dialogBinding.editText.getText().toString()))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    dialogBinding.editText.postDelayed(() -> KeyboardUtils.showKeyboard(MainActivity.this, dialogBinding.editText), 100);
                    dialogBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            dialog.dismiss();
                            b.previewView.setText(dialogBinding.editText.getText().toString());
                        }
                        return true;
                    });
                    break;
                }
                case R.id.be:
                    b.previewView.toggleOval();
                    break;
                case R.id.ac:
                    // Each of these items selects one of the preview's background shapes by its
                    // numeric code.
                    b.previewView.setBgShape(1);
                    break;
                case R.id.aa:
                    seekMode = MODE_BG_CORNER;
                    b.seekBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.af:
                    b.previewView.setBgShape(2);
                    break;
                case R.id.ad:
                    b.previewView.setBgShape(0);
                    break;
                case R.id.ae:
                    b.previewView.setBgShape(3);
                    break;
                case R.id.c4:
                    seekMode = MODE_ICON_SIZE;
                    b.seekBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.bf:
                    b.previewView.toggleShadow();
                    break;
                case R.id.e2:
                    seekMode = MODE_SHADOW_LENGTH;
                    b.seekBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.e1:
                    seekMode = MODE_SHADOW_OFFSET;
                    b.seekBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.dz:
                    seekMode = MODE_SHADOW_ALPHA;
                    b.seekBar.setVisibility(View.VISIBLE);
                    break;
                case R.id.bx:
                    // Opens the alpha-enabled picker at the current icon color; its neutral button
                    // switches to typed entry through showColorDialog.
                    ColorPickerBuilder.create(this)
                            .setTitle(R.string.ak)
                            .setAlphaEnabled(true)
                            .setColor(b.previewView.getIconColor())
                            .setPositiveButton(android.R.string.ok, (dialog, selectedColor) -> b.previewView.setIconColor(selectedColor))
                            .setNegativeButton(android.R.string.cancel, null)
                            .setNeutralButton(R.string.b9, (dialog, which) -> showColorDialog(false))
                            .show();
                    break;
                case R.id.a_:
                    // Same as the icon picker but reads and writes the background color.
                    ColorPickerBuilder.create(this)
                            .setTitle(R.string.ak)
                            .setAlphaEnabled(true)
                            .setColor(b.previewView.getBgColor())
                            .setPositiveButton(android.R.string.ok, (dialog, selectedColor) -> b.previewView.setBgColor(selectedColor))
                            .setNegativeButton(android.R.string.cancel, null)
                            .setNeutralButton(R.string.b9, (dialog, which) -> showColorDialog(true))
                            .show();
                    break;
                case R.id.bg:
                    b.previewView.toggleGrid();
                    break;
                case R.id.db: {
                    // Storage permission is requested before any file is written. If it is denied,
                    // the snackbar action opens this app's details page in system settings, built
                    // from the package name.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).doOnSubscribe(disposables::add).subscribe(granted -> {
                        if (granted) {
                            showFileNameDialog();
                        } else {
                            Snackbar.make(b.previewView, R.string.be, Snackbar.LENGTH_LONG).setAction(R.string.bs, vw -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }).show();
                        }
                    });
                    break;
                }
                case R.id.dx:
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).doOnSubscribe(disposables::add).subscribe(granted -> {
                        if (granted) {
                            // Sharing exports under a generated UUID name, with no name dialog.
                            exportIcon(null, true);
                        } else {
                            Snackbar.make(b.previewView, R.string.be, Snackbar.LENGTH_LONG).setAction(R.string.bs, vw -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }).show();
                        }
                    });
                    break;
                case R.id.b_:
                    // Hands a fixed payment-code URL to AlipayUtils.
                    AlipayUtils.launchAlipayQr(this, "HTTPS://QR.ALIPAY.COM/PAYMENT_CODE");
                    break;
                case R.id.ba: {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(R.string.ap)
                            .setView(DialogAboutBinding.inflate(getLayoutInflater()).getRoot())
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here ends every subscription still held, including permission requests whose
        // results would otherwise arrive after destruction.
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview's reset runs each time the activity pauses, which includes opening the
        // picker, chooser or settings screens started above.
        b.previewView.reset();
    }
}
