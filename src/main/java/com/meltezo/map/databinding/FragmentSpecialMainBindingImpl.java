/*
 * Finds views of a ConstraintLayout-rooted layout that holds a MapView, a SmartRefreshLayout
 * around a RecyclerView, and several text and shape controls. Eleven ids fill slots 1–11 of a
 * 12-slot array built by mapBindings. Ten of those views are cast and passed to
 * FragmentSpecialMainBinding. Construction sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whxm.map.R;

public class FragmentSpecialMainBindingImpl extends FragmentSpecialMainBinding  {

    /**
     * View id to slot index, 1–11. Each slot number must agree with the cast applied to it below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_map_view, 1);
        sViewsWithIds.put(R.id.must_search_any, 2);
        sViewsWithIds.put(R.id.must_search_tv, 3);
        sViewsWithIds.put(R.id.must_location_any, 4);
        sViewsWithIds.put(R.id.must_map_review_version_tv, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
        sViewsWithIds.put(R.id.must_scenic_shape_tv, 7);
        sViewsWithIds.put(R.id.must_cuisine_shape_tv, 8);
        sViewsWithIds.put(R.id.must_smart_refresh_layout, 9);
        sViewsWithIds.put(R.id.must_recycler_view, 10);
        sViewsWithIds.put(R.id.must_bottom_load_tv, 11);
    }

    public FragmentSpecialMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 is slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentSpecialMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 11
        // (must_bottom_load_tv) is passed first, slot 1 (must_map_view) fifth and slot 9
        // (must_smart_refresh_layout) last. A mismatched view type throws ClassCastException
        // during construction.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (ShapeTextView) bindings[8]
            , (ShapeFrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (MapView) bindings[1]
            , (RecyclerView) bindings[10]
            , (ShapeTextView) bindings[7]
            , (ShapeLinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checked under the lock shared with the methods that write mDirtyFlags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and always reports it as set.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
