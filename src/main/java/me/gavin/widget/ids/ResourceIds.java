/*
 * Holds fixed integer constants in nested classes: one drawable value and, for MultilevelMenu, an
 * array of fifteen values with matching index constants.
 */
package me.gavin.widget.ids;

public final class ResourceIds {

    public static final class Drawables {
        public static final int ic_gesture_24dp = 0x7f07006d;
    }

    public static final class MultilevelMenuAttrs {

        /**
         * Each constant is a position in the MultilevelMenu array below, from 0 to 14, one per
         * entry.
         */
        public static final int MultilevelMenu_mlm_menuHorizontal = 0;
        public static final int MultilevelMenu_mlm_menuItemBgColor = 1;
        public static final int MultilevelMenu_mlm_menuItemElevation = 2;
        public static final int MultilevelMenu_mlm_menuItemIconColor = 3;
        public static final int MultilevelMenu_mlm_menuItemMargin = 4;
        public static final int MultilevelMenu_mlm_menuItemPadding = 5;
        public static final int MultilevelMenu_mlm_menuItemRadius = 6;
        public static final int MultilevelMenu_mlm_menuVertical = 7;
        public static final int MultilevelMenu_mlm_mode = 8;
        public static final int MultilevelMenu_mlm_originBgColor = 9;
        public static final int MultilevelMenu_mlm_originIcon = 10;
        public static final int MultilevelMenu_mlm_originIconColor = 11;
        public static final int MultilevelMenu_mlm_originMargin = 12;
        public static final int MultilevelMenu_mlm_originPadding = 13;
        public static final int MultilevelMenu_mlm_originRadius = 14;

        /**
         * Entry order must stay in step with the index constants above, since each index names the
         * entry at that position. E.g. MultilevelMenu_mlm_mode, index 8, selects the ninth value.
         */
        public static final int[] MultilevelMenu = {
                2130903294, 2130903295, 2130903296,
                2130903297, 2130903298, 2130903299,
                2130903300, 2130903301, 2130903302,
                2130903303, 2130903304, 2130903305,
                2130903306, 2130903307, 2130903308};
    }
}
