/*
 * Asks the launcher to pin a home-screen shortcut that fires the given intent, with the given
 * label and bitmap icon, and returns false when the request cannot be made.
 */
package me.gavin.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import java.util.UUID;

public class ShortcutUtils {

    public static boolean requestPinShortcut(Context context, Intent intent, String label, Bitmap icon) {
        // A random UUID id means repeated calls create separate shortcuts rather than updating
        // one.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, UUID.randomUUID().toString())
                .setIcon(IconCompat.createWithBitmap(icon)).setShortLabel(label).setIntent(intent).build();
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
