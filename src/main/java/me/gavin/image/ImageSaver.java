/*
 * Static helpers for exporting a bitmap. save writes it as a PNG, toUri wraps a file in a content
 * URI, and notifyMediaScanner asks the media scanner to index the given URI.
 */
package me.gavin.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Writes name.png into the app's folder under the public Pictures folder and returns its path.
     */
    public static String save(Bitmap bitmap, String name) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IconDesigner");
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        // A file with the same name is overwritten; saving "icon" twice leaves a single icon.png
        // holding the second bitmap.
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. A false result from
            // compress becomes an IOException, and try-with-resources closes the stream on both
            // paths.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Can't write " + file);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * A content URI from the app's FileProvider (see res/xml/file_paths.xml), which other apps can
     * read once granted.
     */
    public static Uri toUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void notifyMediaScanner(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
