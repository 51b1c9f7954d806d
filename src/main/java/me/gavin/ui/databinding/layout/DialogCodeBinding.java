/*
 * Binds a layout made of a single FrameLayout root with no id-mapped views and no variables.
 * inflate creates the view from the layout resource, bind verifies its tag, and the constructor
 * takes the root from slot 0 of mapBindings before clearing its tag and calling invalidateAll.
 * Binding passes only reset the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

public class DialogCodeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root is looked up.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    /**
     * All bits are set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
     * Sets flag 0x1 and schedules a pass; any nonzero value keeps hasPendingBindings true.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent with attach false, so the root is returned unattached.
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.ai, null, false), bindingComponent);
    }

    public static DialogCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises RuntimeException.
        if (!"layout/dialog_code_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogCodeBinding(bindingComponent, view);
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
        // Clearing the flags under the same lock as hasPendingBindings keeps the two consistent.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
