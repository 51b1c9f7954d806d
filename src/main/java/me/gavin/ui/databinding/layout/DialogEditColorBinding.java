package me.gavin.ui.databinding.layout;

import android.O000000o.O00000o;
import android.O000000o.O0000o00;
import android.view.View;

/**
 * Binding for layout/dialog_edit_color_0 with one edit field.
 */
public class DialogEditColorBinding extends O0000o00 {

    private static final O00000Oo sIncludes = null;
    /**
     * One id maps to slot 1, so the count passed below is 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;   static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gavin.icon.designer.R.id.bb, 1);
    }
    // views
    public final android.widget.EditText editText;
    private final android.widget.FrameLayout frameLayout;
    /**
     * Every bit is set, so O00000o0 is true at start.
     */
    private long mDirtyFlags = -1L;

    public DialogEditColorBinding(O00000o bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = O000000o(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[1];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        O000000o(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean O00000o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than adds to the flags.
                mDirtyFlags = 0x1L;
        }
        O00000oO();
    }


    public static DialogEditColorBinding bind(View view, O00000o bindingComponent) {
        // Throws unless the tag matches exactly; null throws too.
        if (!"layout/dialog_edit_color_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogEditColorBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected void O00000Oo() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
