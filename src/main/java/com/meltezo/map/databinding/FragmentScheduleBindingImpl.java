/*
 * Finds the three views declared by FragmentScheduleBinding in a LinearLayout-rooted layout.
 * mapBindings fills a 4-slot array: the root goes in slot 0 and the mapped ids in slots 1–3.
 * Construction marks the binding dirty and schedules executeBindings, which only clears the flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.whxm.map.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding  {

    /**
     * must_manager_tv goes to slot 1, must_recycler_view to 2 and must_add_any to 3. The private
     * constructor passes these as 3, 1, 2 so they match the parameters addAnyLayout,
     * managerTextView and recyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_manager_tv, 1);
        sViewsWithIds.put(R.id.must_recycler_view, 2);
        sViewsWithIds.put(R.id.must_add_any, 3);
    }

    public FragmentScheduleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeLinearLayout) bindings[3]
            , (ShapeTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty so that hasPendingBindings is true until the scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id; no value is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is resetting the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
