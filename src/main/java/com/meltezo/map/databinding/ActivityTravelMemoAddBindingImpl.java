/*
 * Connects the memo-add binding to an inflated layout. mapBindings fills five slots. The included
 * title bar's root view in slot 3 is wrapped in its own binding, and the other slots are cast
 * straight into fields. Afterwards the binding tags its root and keeps only a dirty flag, which a
 * rebind clears.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.whxm.map.R;

public class ActivityTravelMemoAddBindingImpl extends ActivityTravelMemoAddBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_memo_save, 4);
    }

    public ActivityTravelMemoAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids. Slot 3 holds the included title bar's root view, not
        // a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityTravelMemoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with IncludeTitleBarBlackBinding.bind only when mapBindings found it.
        // A missing include gives a null titleBar instead of a failure.
        super(bindingComponent, root
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (bindings[3] != null) ? IncludeTitleBarBlackBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs once the root has passed the LinearLayout cast above, attaching this binding to it.
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones initial value to 1 and requests a rebind.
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
        // Reports every variable id as set; no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because no view properties are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
