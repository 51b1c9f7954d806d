/*
 * Rebuilds the whole text the edit would produce and tests it against the pattern, so pasted or
 * deleted text is judged the same way as typed text.
 */
package me.gavin.widget.color.picker;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only text that can become a colour: empty, or a # and up to eight hex digits.
 */
public class ColorInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null accepts the change; returning the replaced text keeps the field as it was.
        return result.matches("(#[0-9a-fA-F]{0,8})?") ? null : dest.subSequence(dstart, dend);
    }
}
