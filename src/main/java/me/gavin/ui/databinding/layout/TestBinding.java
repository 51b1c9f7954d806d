package me.gavin.ui.databinding.layout;

import android.O000000o.O00000o;
import android.O000000o.O0000o00;
import android.view.View;

/**
 * Binding for layout/test_0 with only the view in slot 0.
 */
public class TestBinding extends O0000o00 {

    private static final O00000Oo sIncludes = null;
    /**
     * No id map, so the count passed below is 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    /**
     * All bits are set, so O00000o0 is true before any pass.
     */
    private long mDirtyFlags = -1L;

    public TestBinding(O00000o bindingComponent, View root) {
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
                // Overwrites the flags with 0x1.
                mDirtyFlags = 0x1L;
        }
        O00000oO();
    }


    public static TestBinding bind(View view, O00000o bindingComponent) {
        // Throws unless the tag is exactly this string.
        if (!"layout/test_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
            return new TestBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected void O00000Oo() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
