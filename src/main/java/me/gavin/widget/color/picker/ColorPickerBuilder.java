/*
 * Builds an AlertDialog whose content is an HSLColorPicker inside a padded FrameLayout, made once
 * in the constructor. The setters pass their values to the picker or to the AlertDialog.Builder
 * and return this, so calls chain before show(). The positive button reads the picker's current
 * color only when clicked and hands it to an OnColorPickListener.
 */
package me.gavin.widget.color.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

public class ColorPickerBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private HSLColorPicker picker;

    private ColorPickerBuilder(Context context, int theme) {
        this.context = context;
        FrameLayout frameLayout = new FrameLayout(context);
        // The same 24dp padding is used on all four sides of the picker.
        int padding = DimenUtils.dp2px(24);
        frameLayout.setPadding(padding, padding, padding, padding);
        picker = new HSLColorPicker(context);
        frameLayout.addView(picker);
        builder = new AlertDialog.Builder(context, theme).setView(frameLayout);
    }

    public static ColorPickerBuilder create(Context context) {
        return create(context, 0);
    }

    public static ColorPickerBuilder create(Context context, int theme) {
        return new ColorPickerBuilder(context, theme);
    }

    public AlertDialog show() {
        return builder.show();
    }

    public ColorPickerBuilder setTitle(int msgId) {
        builder.setTitle(msgId);
        return this;
    }

    public ColorPickerBuilder setNegativeButton(int msgId, DialogInterface.OnClickListener listener) {
        // The int overloads resolve the string resource through the context, then use the
        // CharSequence overloads.
        return setNegativeButton(context.getString(msgId), listener);
    }

    public ColorPickerBuilder setPositiveButton(int msgId, OnColorPickListener listener) {
        return setPositiveButton(context.getString(msgId), listener);
    }

    public ColorPickerBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerBuilder setPositiveButton(CharSequence text, OnColorPickListener listener) {
        // The color is read at click time, not when the button is set, so it matches the user's
        // last adjustment.
        builder.setPositiveButton(text, (dialog, which) -> listener.onColorPick(dialog, picker.getColor()));
        return this;
    }

    public ColorPickerBuilder setAlphaEnabled(boolean enabled) {
        picker.setAlphaEnabled(enabled);
        return this;
    }

    public ColorPickerBuilder setColor(int color) {
        picker.setColor(color);
        return this;
    }

    public ColorPickerBuilder setNeutralButton(int msgId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(context.getString(msgId), listener);
    }

    public ColorPickerBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

}
