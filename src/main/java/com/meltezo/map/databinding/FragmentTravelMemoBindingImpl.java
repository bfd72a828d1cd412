/*
 * Finds views in a LinearLayout-rooted layout for FragmentTravelMemoBinding. mapBindings fills a
 * 9-slot array: the root goes in slot 0 and eight ids in slots 1–8. Six of those views are cast
 * and passed to the superclass. Construction sets the dirty flag and requests a rebind, and
 * executeBindings later clears it without touching the views.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.map.R;

public class FragmentTravelMemoBindingImpl extends FragmentTravelMemoBinding  {

    /**
     * View id to slot, 1–8. These indices must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_memo_delete_all, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.rcv_memo_list, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.fl_feed_ad, 7);
        sViewsWithIds.put(R.id.ll_memo_add, 8);
    }

    public FragmentTravelMemoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Arguments are passed in superclass order: slots 7, 5, 8, 4, 2 and 1. Slot 5 (layout_empty)
     * must inflate as a LinearLayout and slot 4 as a RecyclerView, or construction throws
     * ClassCastException.
     */
    private FragmentTravelMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (ShapeLinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock as the writes to mDirtyFlags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of executeBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
