/*
 * Builds ActivityAboutBinding from an inflated root. mapBindings walks the view tree into a
 * three-slot array using the id table, and the private constructor casts those slots into the base
 * fields. It then marks the binding dirty. With no variables to bind, a rebind only clears the
 * dirty flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.whxm.map.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraInfoLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is the slot count: the root plus the two views with ids, so R.id.iv_back lands in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ExtraInfoLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag, which ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidation leaves the flag at 1, and requestRebind schedules executeBindings,
                // which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables to set, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Executing only clears the flag, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
