/*
 * Builds a new AlertDialog on every show() call and reads the R.array.texts string array afresh
 * each time.
 */
package me.gavin.app;

import android.app.AlertDialog;
import android.content.Context;

import me.gavin.app.callback.ValueCallback;
import me.gavin.icon.designer.R;

/**
 * Lists the ready texts; the picked one goes to the callback and the dialog closes.
 */
public class TextPickerDialog {

    private final Context context;
    private final ValueCallback<String> callback;

    public TextPickerDialog(Context context, ValueCallback<String> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        final String[] texts = context.getResources().getStringArray(R.array.texts);
        new AlertDialog.Builder(context)
                .setTitle(R.string.pick_text)
                .setItems(texts, (dialog, which) -> callback.accept(texts[which]))
                .show();
    }
}
