/*
 * Builds the saved-locations binding from an inflated root. mapBindings walks the tree into
 * fourteen slots keyed by sViewsWithIds, the private constructor casts slots 1 to 13 into the base
 * fields in order, clears the root's layout tag and links the root to this binding. invalidateAll
 * then leaves one dirty bit set, which executeBindings clears without touching any view.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class FragmentLocationSettingBindingImpl extends FragmentLocationSettingBinding  {

    /**
     * Numbers the thirteen IDs 1 to 13 in the exact order of the base constructor's parameters.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_recycler, 1);
        sViewsWithIds.put(R.id.btn_add_address, 2);
        sViewsWithIds.put(R.id.fl_ad, 3);
        sViewsWithIds.put(R.id.iv_edit_company_address, 4);
        sViewsWithIds.put(R.id.iv_edit_home_address, 5);
        sViewsWithIds.put(R.id.iv_edit_school_address, 6);
        sViewsWithIds.put(R.id.status_bar_view, 7);
        sViewsWithIds.put(R.id.tv_add_company, 8);
        sViewsWithIds.put(R.id.tv_add_home, 9);
        sViewsWithIds.put(R.id.tv_add_school, 10);
        sViewsWithIds.put(R.id.tv_company_address, 11);
        sViewsWithIds.put(R.id.tv_home_address, 12);
        sViewsWithIds.put(R.id.tv_school_address, 13);
    }

    public FragmentLocationSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 slots: the thirteen mapped IDs plus the root at 0; tv_school_address, the last ID,
        // lands in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentLocationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts at slots 4 to 6 are ImageView and slot 7 plain View; a layout that puts a
        // different widget at one of those IDs fails here with a ClassCastException.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the rebind; this method only marks the work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the lock that invalidateAll and executeBindings also take.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
