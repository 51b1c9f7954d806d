/*
 * Binds a row layout of a LinearLayout root holding an SVGViewerView and a TextView, exposing all
 * three as fields. bind checks the view's tag before the constructor reads the views from
 * mapBindings by slot and calls invalidateAll. There are no variables, so setVariable refuses
 * every id and executeBindings only clears the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemIconBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to the SVGViewerView and slot 2 to the TextView.
        sViewsWithIds.put(me.gavin.icon.designer.R.id.el, 1);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.et, 2);
    }
    // views
    public final android.widget.LinearLayout linearLayout;
    public final me.gavin.svg.SVGViewerView svgViewer;
    public final android.widget.TextView textView;
    /**
     * Every bit is set, so hasPendingBindings is true at start.
     */
    private long mDirtyFlags = -1L;

    public ItemIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared.
        this.linearLayout.setTag(null);
        this.svgViewer = (me.gavin.svg.SVGViewerView) bindings[1];
        this.textView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
                // Uses 0x2 here, while most sibling bindings use 0x1; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    public static ItemIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any other tag, null included.
        if (!"layout/item_icon_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new ItemIconBinding(bindingComponent, view);
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so hasPendingBindings reads false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
