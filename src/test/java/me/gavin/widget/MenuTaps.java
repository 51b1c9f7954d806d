/*
 * Test helper that opens a MultilevelMenu from its origin view and clicks down through submenus
 * until the item with the wanted id is clicked; if no open view leads to that id, the test fails.
 */
package me.gavin.widget;

import android.view.MenuItem;
import android.view.View;

/**
 * Reaches a menu item as a user does: taps the origin, each group on the way, then the item.
 */
public class MenuTaps {

    public static void select(MultilevelMenu menu, int itemId) {
        menu.getChildAt(0).performClick();
        // The newest views are the deepest level open, so the search runs from the end.
        for (int i = menu.getChildCount() - 1; i > 0; i--) {
            View view = menu.getChildAt(i);
            // Every child after index 0 carries its MenuItem as its tag; the origin at index 0 is
            // never examined.
            MenuItem item = (MenuItem) view.getTag();
            if (item.getItemId() == itemId) {
                view.performClick();
                return;
            }
            if (item.hasSubMenu() && item.getSubMenu().findItem(itemId) != null) {
                view.performClick();
                // Opening a group appends its item views, so the scan restarts at the new last
                // child: the loop's i-- turns this into getChildCount() - 1.
                i = menu.getChildCount();
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }
}
