/*
 * Binds a layout with a FrameLayout root around one EditText, exposing the EditText as a field.
 * The inflate overloads create the view tree from the layout resource and hand it to bind, which
 * checks the tag; the constructor then takes both views from the mapBindings array and ends with
 * invalidateAll. setVariable accepts no id, so a pass only clears the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

public class DialogInputNameBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Same id and slot as in DialogEditColorBinding: the EditText goes to slot 1.
        sViewsWithIds.put(me.gavin.icon.designer.R.id.bb, 1);
    }
    // views
    public final android.widget.EditText editText;
    private final android.widget.FrameLayout frameLayout;
    /**
     * All bits are set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogInputNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[1];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, already checked by bind.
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
     * Overwrites the flags with 0x1 and schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogInputNameBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller places the root.
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.ak, null, false), bindingComponent);
    }

    public static DialogInputNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but this layout's, null included, ends in RuntimeException.
        if (!"layout/dialog_input_name_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogInputNameBinding(bindingComponent, view);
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
        // Only resets the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
