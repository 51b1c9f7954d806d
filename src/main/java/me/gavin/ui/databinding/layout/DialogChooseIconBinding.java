/*
 * Binds a dialog layout with an EditText, a RecyclerView and a FrameLayout under a root
 * LinearLayout, exposing all but the root as public fields. The inflate overloads build the view
 * tree from the layout resource and pass it to bind, which checks the tag before the constructor
 * reads the views out of mapBindings by slot. There are no variables, so binding passes only clear
 * the dirty flags.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

public class DialogChooseIconBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Same three ids and slots as DialogChooseAppBinding; slot 0 is the root.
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
    private final android.widget.LinearLayout linearLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * All bits are set at start, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.editText = (android.widget.EditText) bindings[2];
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind checked already.
        this.linearLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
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
     * Sets bit 0x1 so a pass is pending, then requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static DialogChooseIconBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller attaches the returned root.
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.ah, null, false), bindingComponent);
    }

    public static DialogChooseIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any other tag, null included, before a cast in the constructor could fail.
        if (!"layout/dialog_choose_icon_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogChooseIconBinding(bindingComponent, view);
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
        // Copies and clears the flags under the lock; nothing is applied since setVariable accepts
        // no id.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
