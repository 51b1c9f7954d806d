package me.gavin.ui.databinding.layout;

import android.O000000o.O00000o;
import android.O000000o.O0000o00;
import android.view.View;

/**
 * Binding for layout/item_icon_0. It has an SVG viewer and a label in slots 1 and 2.
 */
public class ItemIconBinding extends O0000o00 {

    private static final O00000Oo sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.el, 1);
        // Slots 1 and 2, so the count passed below is 3.
        sViewsWithIds.put(me.gavin.icon.designer.R.id.et, 2);
    }
    // views
    public final android.widget.LinearLayout linearLayout;
    public final me.gavin.svg.SVGViewerView svgViewer;
    public final android.widget.TextView textView;
    /**
     * Every bit is set, so O00000o0 is true at start.
     */
    private long mDirtyFlags = -1L;

    public ItemIconBinding(O00000o bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = O000000o(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.svgViewer = (me.gavin.svg.SVGViewerView) bindings[1];
        this.textView = (android.widget.TextView) bindings[2];
        O000000o(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean O00000o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
                // Uses 0x2 here, while most sibling bindings use 0x1; any nonzero value makes
                // O00000o0 true.
                mDirtyFlags = 0x2L;
        }
        O00000oO();
    }


    public static ItemIconBinding bind(View view, O00000o bindingComponent) {
        // A null or different tag throws.
        if (!"layout/item_icon_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new ItemIconBinding(bindingComponent, view);
        }

    @Override
    protected void O00000Oo() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock.
            mDirtyFlags = 0;
        }
    }
}
