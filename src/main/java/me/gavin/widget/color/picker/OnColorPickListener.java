/*
 * Callback given the dialog and the picker's ARGB color on positive click.
 */
package me.gavin.widget.color.picker;

import android.content.DialogInterface;

public interface OnColorPickListener {

    void onColorPick(DialogInterface dialog, int color);

}
