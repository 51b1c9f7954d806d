/*
 * Focuses an EditText, then asks the input method to show the soft keyboard for it.
 */
package me.gavin.image;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because showSoftInput targets the focused view.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
