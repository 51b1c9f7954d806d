/*
 * A FrameLayout that turns one or two menu resources into lines of round TextViews spreading from
 * a fixed origin button. Tapping the origin opens both first-level lines or closes everything.
 * Tapping an item, or dragging onto it, either opens its sub-menu or closes the whole menu and
 * reports the item. All positions are margins from the bottom-end corner, and levels records which
 * views belong to which depth, so opening another group or picking a leaf removes exactly the
 * deeper lines.
 */
package me.gavin.widget;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gavin.image.ClipUtils;
import me.gavin.widget.color.picker.DimenUtils;
import me.gavin.widget.ids.ResourceIds.Drawables;
import me.gavin.widget.ids.ResourceIds.MultilevelMenuAttrs;

/**
 * A round origin button in the bottom-end corner that opens a menu level by level: the first
 * level in a row (mlm_menuHorizontal) and a column (mlm_menuVertical) from the origin, and each
 * sub-menu across the line of the item that holds it. Child 0 is the origin; item views follow,
 * tagged with their MenuItem. mlm_mode is declared but not read.
 */
public class MultilevelMenu extends FrameLayout {

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(MenuItem item);
    }

    private final Menu horizontalMenu;
    private final Menu verticalMenu;
    private final int itemBgColor, itemTextColor, itemMargin, itemPadding, itemRadius;
    private final float itemElevation;
    /**
     * originCenter is the distance of the origin's center from both the end and the bottom edge;
     * with the defaults it is 16dp + 28dp = 44dp.
     */
    private final int originRadius, originCenter;

    /**
     * The item views of each open level, the first level at index 0.
     */
    private final List<List<View>> levels = new ArrayList<>();

    private OnMenuItemSelectedListener listener;

    public MultilevelMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, MultilevelMenuAttrs.MultilevelMenu);
        // A resource id of 0 (attribute missing) leaves the menu null, and open() then skips that
        // direction.
        horizontalMenu = inflateMenu(a.getResourceId(MultilevelMenuAttrs.MultilevelMenu_mlm_menuHorizontal, 0));
        verticalMenu = inflateMenu(a.getResourceId(MultilevelMenuAttrs.MultilevelMenu_mlm_menuVertical, 0));
        itemBgColor = a.getColor(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemBgColor, Color.WHITE);
        itemTextColor = a.getColor(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemIconColor, Color.BLACK);
        itemElevation = a.getDimension(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemElevation, 0);
        itemMargin = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemMargin, DimenUtils.dp2px(8));
        itemPadding = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemPadding, DimenUtils.dp2px(4));
        itemRadius = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_menuItemRadius, DimenUtils.dp2px(24));
        originRadius = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_originRadius, DimenUtils.dp2px(28));
        int originMargin = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_originMargin, DimenUtils.dp2px(16));
        originCenter = originMargin + originRadius;

        ImageView origin = new ImageView(context);
        origin.setBackground(circle(a.getColor(MultilevelMenuAttrs.MultilevelMenu_mlm_originBgColor, Color.DKGRAY)));
        origin.setImageResource(a.getResourceId(MultilevelMenuAttrs.MultilevelMenu_mlm_originIcon, Drawables.ic_gesture_24dp));
        origin.setColorFilter(a.getColor(MultilevelMenuAttrs.MultilevelMenu_mlm_originIconColor, Color.WHITE));
        int padding = a.getDimensionPixelSize(MultilevelMenuAttrs.MultilevelMenu_mlm_originPadding, DimenUtils.dp2px(16));
        origin.setPadding(padding, padding, padding, padding);
        a.recycle();

        origin.setOnClickListener(v -> {
            if (levels.isEmpty()) {
                open();
            } else {
                close(0);
            }
        });
        // A long press opens the menu and drags from the origin; items take the drop.
        origin.setOnLongClickListener(v -> {
            if (levels.isEmpty()) {
                open();
            }
            // The drag begins whether or not the menu was already open, and the result reports
            // whether the drag started. Items react only to clips whose label passes
            // ClipUtils.isClipLabel.
            return ViewCompat.startDragAndDrop(v, ClipUtils.createClipData(), new DragShadowBuilder(v), null, 0);
        });
        LayoutParams lp = new LayoutParams(2 * originRadius, 2 * originRadius, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(originMargin, originMargin, originMargin, originMargin);
        addView(origin, lp);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    private Menu inflateMenu(int menuRes) {
        if (menuRes == 0) {
            return null;
        }
        // The PopupMenu only supplies a Menu to inflate into; it is never shown.
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        return popup.getMenu();
    }

    private void open() {
        // Both lines are level 0 and use the origin as their anchor: one runs toward the start
        // edge and one runs upward.
        if (horizontalMenu != null) {
            addLine(0, horizontalMenu, originCenter, originCenter, originRadius, true);
        }
        if (verticalMenu != null) {
            addLine(0, verticalMenu, originCenter, originCenter, originRadius, false);
        }
    }

    /**
     * Removes the item views of the given level and every level beyond it.
     */
    private void close(int level) {
        // Removes from the deepest level back. With three levels open, close(1) removes level 2
        // and then level 1 and keeps level 0; close(0) empties everything, and a level at or past
        // the current size does nothing.
        while (levels.size() > level) {
            for (View v : levels.remove(levels.size() - 1)) {
                removeView(v);
            }
        }
    }

    /**
     * Lays the menu's items out in a line from the anchor, whose center is x, y pixels away from
     * the end and bottom edges.
     */
    private void addLine(int level, Menu menu, int x, int y, int anchorRadius, boolean horizontal) {
        // Makes sure levels has an entry for this depth; after open(), both first-level lines
        // share the level 0 list.
        while (levels.size() <= level) {
            levels.add(new ArrayList<>());
        }
        // distance runs from the anchor's center to an item's center, and each further item adds
        // one diameter and one margin. With the defaults, starting from the origin, the first item
        // is 28 + 8 + 24 = 60dp away and the second is 60 + 48 + 8 = 116dp away.
        int distance = anchorRadius + itemMargin + itemRadius;
        for (int i = 0; i < menu.size(); i++, distance += 2 * itemRadius + itemMargin) {
            MenuItem item = menu.getItem(i);
            int itemX = horizontal ? x + distance : x;
            int itemY = horizontal ? y : y + distance;
            // Opening a group first closes every deeper level, so only one sub-menu per level is
            // ever open. Its line starts at this item's center and runs across this line's
            // direction.
            Runnable pick = () -> {
                if (item.hasSubMenu()) {
                    close(level + 1);
                    addLine(level + 1, item.getSubMenu(), itemX, itemY, itemRadius, !horizontal);
                } else {
                    // A leaf closes the whole menu before the listener is called; with no
                    // listener, the menu still closes.
                    close(0);
                    if (listener != null) {
                        listener.onMenuItemSelected(item);
                    }
                }
            };

            TextView view = new TextView(getContext());
            view.setTag(item);
            view.setText(item.getTitle());
            view.setTextColor(itemTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            view.setGravity(Gravity.CENTER);
            view.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            view.setBackground(circle(itemBgColor));
            view.setElevation(itemElevation);
            view.setOnClickListener(v -> pick.run());
            // Only this widget's drag counts: held over a group it opens it, dropped on a leaf
            // it selects it.
            view.setOnDragListener((v, event) -> {
                ClipDescription description = event.getClipDescription();
                if (description == null || !ClipUtils.isClipLabel(description.getLabel())) {
                    return false;
                }
                // A group opens as soon as the drag enters it, so one drag can walk down several
                // levels, while a leaf acts only on the drop. Returning true for every matching
                // event, including the drag start, keeps this view receiving the rest of the drag.
                if (item.hasSubMenu() ? event.getAction() == DragEvent.ACTION_DRAG_ENTERED
                        : event.getAction() == DragEvent.ACTION_DROP) {
                    pick.run();
                }
                return true;
            });
            LayoutParams lp = new LayoutParams(2 * itemRadius, 2 * itemRadius, Gravity.BOTTOM | Gravity.END);
            // Subtracting the radius turns the center position into an edge margin: a center at
            // 60dp gives a 36dp margin with the default 24dp radius.
            lp.setMarginEnd(itemX - itemRadius);
            lp.bottomMargin = itemY - itemRadius;
            addView(view, lp);
            levels.get(level).add(view);
        }
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }
}
