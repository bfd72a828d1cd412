/*
 * Takes its views ready-made: the public constructor stores the root LinearLayout and passes the
 * indicator and name up, with no mapping, tagging or invalidating. A caller can build those views
 * with the static mapBindings below and then attach the binding with setRootTag. Until
 * invalidateAll or executeBindings runs, the dirty flag keeps its all-bits-set start, so
 * hasPendingBindings answers true.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whxm.map.R;

public class ItemTravelTabLayoutBindingImpl extends ItemTravelTabLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // tv_name takes slot 1 and iv_indicator slot 2, the reverse of the constructor's parameter
        // order, so a caller mapping with this table must cast slot 1 to TextView and slot 2 to
        // ImageView.
        sViewsWithIds.put(R.id.iv_indicator, 2);
    }

    public final LinearLayout rootLayout;

    public ItemTravelTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout
            , ImageView ivIndicator, TextView tvName) {
        super(bindingComponent, root, ivIndicator, tvName);
        this.rootLayout = rootLayout;
    }

    // Opens these two to the mapper, which builds this binding by hand.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public final void setRootTag(View view) {
        // Only forwards to the base method; the override widens its access to public.
        super.setRootTag(view);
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
