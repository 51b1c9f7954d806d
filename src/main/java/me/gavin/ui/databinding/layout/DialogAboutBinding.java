/*
 * Data binding for the about dialog layout, which has no variables and no bound expressions. The
 * constructor maps the root LinearLayout, tags the root and marks everything dirty, and
 * executeBindings only clears the flags. The inflate overloads inflate the layout with no parent
 * and pass the result to bind, using the default component when none is given.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Binding for layout/dialog_about_0 with only the view in slot 0.
 */
public class DialogAboutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout linearLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 is the number of bound views; with no includes and no id table, only the root is
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared from the LinearLayout once it has been mapped, and setRootTag
        // then records this binding on the root.
        this.linearLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.dialog_about, null, false), bindingComponent);
    }

    public static DialogAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_about_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogAboutBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
