/*
 * Binds a layout of a FrameLayout root holding one EditText, which is the only public field. bind
 * checks the view's tag, the constructor reads the EditText from slot 1 and the root from slot 0,
 * then marks a pass pending with invalidateAll. Without variables, executeBindings does nothing
 * but clear the flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DialogEditColorBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        // Maps the EditText's id to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.bb, 1);
    }
    // views
    public final android.widget.EditText editText;
    private final android.widget.FrameLayout frameLayout;
    /**
     * Every bit is set, so hasPendingBindings is true at start.
     */
    private long mDirtyFlags = -1L;

    public DialogEditColorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root and EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[1];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag once the casts are done.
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
     * Puts 0x1 in the flags and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogEditColorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag matches this layout exactly; a null tag also
        // throws.
        if (!"layout/dialog_edit_color_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogEditColorBinding(bindingComponent, view);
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
        // Reads and clears the flags under the lock so hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
