/*
 * Turns an inflated root into the life screen binding. The public constructor runs mapBindings
 * over sixteen slots, the private one casts each slot to its field's type and passes them up in
 * order, clears the root's layout tag, links the root to this binding, and marks it dirty.
 * Rebinding does no view work; executeBindings only resets the dirty flag, and setVariable and
 * onFieldChange store or react to nothing.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class FragmentLifeBindingImpl extends FragmentLifeBinding  {

    /**
     * View ID to slot index, numbered 1 to 15 in the same order as the base constructor's
     * parameters.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_beautiful_more, 1);
        sViewsWithIds.put(R.id.btn_compass, 2);
        sViewsWithIds.put(R.id.btn_flashlight, 3);
        sViewsWithIds.put(R.id.btn_gourmet_more, 4);
        sViewsWithIds.put(R.id.fl_ad, 5);
        sViewsWithIds.put(R.id.rv_beautiful, 6);
        sViewsWithIds.put(R.id.rv_gourmet, 7);
        sViewsWithIds.put(R.id.tv_beautiful_empty, 8);
        sViewsWithIds.put(R.id.tv_gourmet_empty, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.v_status_bar, 11);
        sViewsWithIds.put(R.id.tv_max_temperature, 12);
        sViewsWithIds.put(R.id.tv_min_temperature, 13);
        sViewsWithIds.put(R.id.tv_temperature, 14);
        sViewsWithIds.put(R.id.tv_weather, 15);
    }

    public FragmentLifeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the fifteen mapped IDs plus slot 0 for the root; for example R.id.tv_weather maps
        // to 15, the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout places at that slot's ID, or a
        // ClassCastException is thrown here; slot 11 is cast to plain View, so any widget there
        // fits.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit set and requests a rebind, which the base class schedules.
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
            // No variables exist; the method stores nothing and returns true for every variableId.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
