/*
 * Finds views in a ConstraintLayout-rooted list item layout for ItemAddressAlwaysBinding.
 * mapBindings fills an 11-slot array: the root goes in slot 0 and ten ids in slots 1–10. Only two
 * of those views are passed on. Construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.map.R;

public class ItemAddressAlwaysBindingImpl extends ItemAddressAlwaysBinding  {

    /**
     * View id to slot, 1–10. Only view_edit_line (slot 6) and view_line (slot 3) reach the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.view_edit_line, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.fl_title, 8);
        sViewsWithIds.put(R.id.iv_address, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public ItemAddressAlwaysBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemAddressAlwaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes editLine and slot 3 becomes lineView. Both are cast to plain View, so any
        // view type at those ids passes the cast.
        super(bindingComponent, root
            , (View) bindings[6]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later, not inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the lock that invalidateAll and executeBindings hold when writing the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind consists only of resetting the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
