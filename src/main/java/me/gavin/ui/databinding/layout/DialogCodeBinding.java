package me.gavin.ui.databinding.layout;

import android.O000000o.O00000o;
import android.O000000o.O0000O0o;
import android.O000000o.O0000o00;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Binding for layout/dialog_code_0 with only the view in slot 0.
 */
public class DialogCodeBinding extends O0000o00 {

    private static final O00000Oo sIncludes = null;
    /**
     * No id lookups, so the count passed below is 1 and only slot 0 is read.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    /**
     * All bits are set, so O00000o0 is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogCodeBinding(O00000o bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = O000000o(bindingComponent, root, 1, sIncludes, sViewsWithIds);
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
                // Overwrites the flags instead of ORing them.
                mDirtyFlags = 0x1L;
        }
        O00000oO();
    }


    public static DialogCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, O0000O0o.O000000o());
    }

    public static DialogCodeBinding inflate(LayoutInflater inflater, O00000o bindingComponent) {
        // Inflated with a null parent and attachToRoot false before the tag check in bind.
        return bind(inflater.inflate(me.gavin.icon.designer.R.layout.ai, null, false), bindingComponent);
    }

    public static DialogCodeBinding bind(View view, O00000o bindingComponent) {
        // A missing or different tag throws.
        if (!"layout/dialog_code_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new DialogCodeBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected void O00000Oo() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap and clear happen under one lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
