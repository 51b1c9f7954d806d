/*
 * Binds a row layout holding an ImageView and a TextView to one AppInfo variable, writing its icon
 * and label into them. setAppInfo, or setVariable with id 1, stores the value, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, and if either bit was set copies the fields into the views.
 */
package me.gavin.ui.databinding.layout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import me.gavin.app.launcher.AppInfo;

public class ItemAppBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, since no view is looked up by id; the three views come from slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView textView;
    // variables
    private AppInfo mAppInfo;
    /**
     * Starts with all bits set, which covers both 0x1 and 0x2; the constructor's invalidateAll
     * then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        // Clears this view's layout tag; the root and the TextView get the same treatment below.
        this.imageView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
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
                // Uses 0x2, separate from appInfo's 0x1; both fall inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setAppInfo(AppInfo appInfo) {
        // Stores the value first, then marks bit 0x1, so the pass that picks up the bit reads this
        // value.
        this.mAppInfo = appInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    public static ItemAppBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_app_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new ItemAppBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): appInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is appInfo, the id notifyPropertyChanged raises in setAppInfo.
        if (variableId == 1) {
            // A value of another type fails this cast with ClassCastException.
            setAppInfo((AppInfo) variable);
            return true;
        }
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
        AppInfo appInfo = mAppInfo;
        java.lang.String appInfoLabel = null;
        android.graphics.drawable.Drawable appInfoIcon = null;

        // Either bit triggers the update; with appInfo null, label and icon stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (appInfo != null) {
                    // read appInfo.label
                    appInfoLabel = appInfo.label;
                    // read appInfo.icon
                    appInfoIcon = appInfo.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setAppInfo(null) sets 0x1, the mask 0x3 matches, and both calls receive
            // null, clearing the image and the text.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, appInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, appInfoLabel);
        }
    }
}
