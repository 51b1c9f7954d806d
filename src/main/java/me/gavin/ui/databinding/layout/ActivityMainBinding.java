/*
 * Binds the main screen's layout: bind checks the root view's tag, then the constructor looks up
 * the layout's views and stores them in fields. The layout has no variables, so setVariable
 * refuses every id and a binding pass only clears the dirty flags. The constructor ends with
 * invalidateAll, which sets flag 0x1 and asks for a rebind.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityMainBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4 of the array mapBindings returns; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.d3, 1);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.dv, 2);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.cj, 3);
        sViewsWithIds.put(me.gavin.icon.designer.R.id.av, 4);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final me.gavin.app.preview.PreviewView previewView;
    public final me.gavin.widget.MultilevelMenu multilevelMenu;
    public final android.widget.SeekBar seekBar;
    /**
     * All bits are set, so hasPendingBindings reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids above, read by index in the lines that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root view, which bind has already checked.
        this.coordinatorLayout.setTag(null);
        this.multilevelMenu = (me.gavin.widget.MultilevelMenu) bindings[3];
        this.previewView = (me.gavin.app.preview.PreviewView) bindings[1];
        this.seekBar = (android.widget.SeekBar) bindings[2];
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


    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, since the slot casts in the
        // constructor assume its structure.
        if (!"layout/activity_main_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new ActivityMainBinding(bindingComponent, view);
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
        // Reads and clears the flags under the lock, so hasPendingBindings turns false; nothing
        // else is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
