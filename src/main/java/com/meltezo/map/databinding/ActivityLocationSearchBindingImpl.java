/*
 * Fills ActivityLocationSearchBinding from the location search layout. The static table assigns
 * fifteen ids to slots 1 to 15 in alphabetical order of the id names, and mapBindings gathers the
 * root and those views into a sixteen-slot array. The private constructor then casts every slot
 * into the base-class field at the same position. Inserting a new id here shifts every later slot
 * and each matching cast. Afterwards the only state is a dirty-flag word, raised by invalidateAll
 * and cleared by executeBindings with no view writes in between.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        // The id btn_ok feeds the field btnOK through slot 2, which is cast to TextView.
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.edit_location, 4);
        sViewsWithIds.put(R.id.history_header, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.ll_common_address, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.ll_history, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view_history, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.rv_content, 14);
        // Slot 15 is the highest, so the array passed to mapBindings must have sixteen entries.
        sViewsWithIds.put(R.id.toolbar_layout, 15);
    }

    public ActivityLocationSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout in slot 0 has had its tag cleared above; this call attaches the
        // binding to it instead.
        setRootTag(root);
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
            // Any id is reported as set without being stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since there are no observed fields to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 so hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
