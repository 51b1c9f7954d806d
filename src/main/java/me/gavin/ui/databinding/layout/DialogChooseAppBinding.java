/*
 * Binds a dialog layout and exposes its views as fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which rejects a view whose tag names another layout before
 * the constructor fills the fields from mapBindings. No variables exist: setVariable refuses every
 * id and executeBindings only clears the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

public class DialogChooseAppBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3; slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.av, 1);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.bb, 2);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.d7, 3);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.EditText editText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout linearLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.editText = (android.widget.EditText) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, which bind has already checked.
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

    /**
     * Sets flag 0x1 so hasPendingBindings reports work, then asks for a rebind, which runs
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogChooseAppBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseAppBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.af, null, false), bindingComponent);
    }

    public static DialogChooseAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker, including a null tag, throws a RuntimeException
        // naming the tag.
        if (!"layout/dialog_choose_app_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogChooseAppBinding(bindingComponent, view);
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
        // Reads and clears the flags under the lock; with no variables there is nothing to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
