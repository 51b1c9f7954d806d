/*
 * Types into an EditText guarded by ColorInputFilter and checks which edits get through: the text
 * must start with a hash followed by at most eight hex digits, in either case.
 */
package me.gavin.widget.color.picker;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorInputFilterTest {

    @Test
    public void onlyAHashAndUpToEightHexDigitsGetThrough() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{new ColorInputFilter()});
        // Without a leading hash the whole append is refused and the field stays empty.
        input.append("26A69A");
        assertEquals("", input.getText().toString());
        input.append("#26a69a");
        // A non-hex character is refused and the text is left as it was.
        input.append("g");
        assertEquals("#26a69a", input.getText().toString());
        input.append("80");
        // A ninth digit would pass the limit of eight, so this append is refused.
        input.append("0");
        assertEquals("#26a69a80", input.getText().toString());
        // Taking the # away would leave bare digits, so the deletion is refused.
        input.getText().delete(0, 1);
        assertEquals("#26a69a80", input.getText().toString());
        // Clearing everything is allowed, unlike removing only the hash.
        input.getText().clear();
        assertEquals("", input.getText().toString());
    }
}
