/*
 * Binds a dialog layout whose root LinearLayout, TabLayout and TextView come from mapBindings into
 * fields. bind must receive a view carrying this layout's tag; the constructor then clears the
 * root's tag and calls invalidateAll. With no variables, setVariable returns false for every id
 * and a binding pass only resets the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DialogChooseColorMdBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the TextView's id and slot 2 the TabLayout's, matching the casts in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.f_, 1);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.em, 2);
    }
    // views
    private final android.widget.LinearLayout linearLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView textView;
    /**
     * Every bit is set, so hasPendingBindings is true until cleared.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseColorMdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.textView = (android.widget.TextView) bindings[1];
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

    /**
     * Replaces all pending bits with 0x1 and schedules executeBindings via requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogChooseColorMdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout, null tags included.
        if (!"layout/dialog_choose_color_md_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogChooseColorMdBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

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
        // Taking and zeroing the flags under the lock makes hasPendingBindings false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
