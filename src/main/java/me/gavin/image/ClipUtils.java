/*
 * Builds and recognizes plain-text ClipData tagged with a fixed label, so receivers can tell this
 * app's own clips from foreign ones.
 */
package me.gavin.image;

import android.content.ClipData;
import android.content.ClipDescription;

public class ClipUtils {

    private static final String CLIP_DATA_LABEL = "me.gavin.widget.menu.multilevel";

    /**
     * 创建剪贴板数据
     */
    public static ClipData createClipData() {
        return new ClipData(CLIP_DATA_LABEL, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                new ClipData.Item(CLIP_DATA_LABEL));
    }

    /**
     * 判断是不是剪贴板的标签
     */
    public static boolean isClipLabel(CharSequence clipLabel) {
        // Calling equals on the constant makes a null label return false.
        return CLIP_DATA_LABEL.equals(clipLabel);
    }
}
