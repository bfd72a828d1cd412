/*
 * Locates the views of a RelativeLayout-rooted fragment layout for FragmentMyBinding. mapBindings
 * fills an 11-slot array: the root goes in slot 0 and the ten mapped ids in slots 1–10. Eight of
 * those views are cast and handed to the superclass. Construction marks the binding dirty and
 * schedules a rebind, and executeBindings then only clears the flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeRelativeLayout;
import com.whxm.map.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * View id to slot index, 1–10. These indices must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.iv_my_top, 2);
        sViewsWithIds.put(R.id.ll_my_top, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.ll_feedback, 5);
        sViewsWithIds.put(R.id.ll_service, 6);
        sViewsWithIds.put(R.id.ll_private, 7);
        sViewsWithIds.put(R.id.ll_user, 8);
        sViewsWithIds.put(R.id.ll_about, 9);
        sViewsWithIds.put(R.id.btn_banner, 10);
    }

    public FragmentMyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slot 6 (ll_service) is cast to LinearLayoutCompat, while slots 5, 7, 8 and 9 are cast to
     * ShapeRelativeLayout. Each cast must match the inflated view type, or construction throws
     * ClassCastException.
     */
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[4]
            , (ShapeRelativeLayout) bindings[9]
            , (ShapeRelativeLayout) bindings[5]
            , (ShapeRelativeLayout) bindings[7]
            , (LinearLayoutCompat) bindings[6]
            , (ShapeRelativeLayout) bindings[8]
            , (View) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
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
        // Reports success for any id without keeping the value.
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
            // Ends the pending state; hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
