/*
 * Builds ActivityCarAddBinding from an inflated root. mapBindings fills an eight-slot array
 * through the id table, and the private constructor casts slots 1 to 7 in order into the seven
 * base fields. It then marks the binding dirty. No variables are bound, so executing a rebind only
 * clears the dirty flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class ActivityCarAddBindingImpl extends ActivityCarAddBinding  {

    /**
     * Maps each view id to its slot; slot 0 is the root LinearLayout, and slots 1 to 7 follow the
     * constructor's argument order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.option_off, 2);
        sViewsWithIds.put(R.id.option_on, 3);
        sViewsWithIds.put(R.id.plate_input, 4);
        sViewsWithIds.put(R.id.rv_power, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }

    public ActivityCarAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 slots hold the root plus seven views. For example, R.id.tv_save goes to slot 7 and is
        // passed last to super as tvSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCarAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking everything dirty right after setRootTag makes the first frame run
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidation sets the flag to 1, and requestRebind schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag reports that a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
