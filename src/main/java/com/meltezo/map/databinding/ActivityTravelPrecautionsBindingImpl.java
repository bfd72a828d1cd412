/*
 * Binds the precautions layout. mapBindings fills three slots. Slot 1 is cast to RecyclerView, and
 * slot 2, the included white title bar, is wrapped in its own binding. The constructor then tags
 * the root and marks the binding dirty. A rebind only clears that flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class ActivityTravelPrecautionsBindingImpl extends ActivityTravelPrecautionsBinding  {

    /**
     * Two mapped ids: slot 1 is the list and slot 2 is the title bar include.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_precautions, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }

    public ActivityTravelPrecautionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTravelPrecautionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with IncludeTitleBarWhiteBinding.bind only when found; otherwise
        // titleBar is null.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (bindings[2] != null) ? IncludeTitleBarWhiteBinding.bind((View) bindings[2]) : null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root has passed the LinearLayout cast and attaches this binding to it.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests a rebind.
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
            // Reports any id as accepted without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind changes no view and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
