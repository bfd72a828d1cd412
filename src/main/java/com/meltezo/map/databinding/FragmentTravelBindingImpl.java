/*
 * Finds views in a ConstraintLayout-rooted layout for FragmentTravelBinding. mapBindings fills an
 * 11-slot array: the root goes in slot 0 and ten ids in slots 1–10. Four of those views are cast
 * and passed on. Construction then runs the same invalidate-then-clear dirty-flag cycle as the
 * other binding implementations here.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.whxm.map.R;
import com.meltezo.map.views.RecyclerTabLayout;

public class FragmentTravelBindingImpl extends FragmentTravelBinding  {

    /**
     * View id to slot, 1–10. Only slots 2, 3, 9 and 10 are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_feed_ad, 4);
        sViewsWithIds.put(R.id.ll_function, 5);
        sViewsWithIds.put(R.id.ll_landmark_type, 6);
        sViewsWithIds.put(R.id.iv_landmark_type, 7);
        sViewsWithIds.put(R.id.tv_landmark_type, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager2, 10);
    }

    public FragmentTravelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slot 9 becomes tabLayout, 3 becomes tvTitle, 2 becomes statusBarView and 10 becomes
     * viewPager2. The view at viewPager2 must be a ViewPager, or the cast throws.
     */
    private FragmentTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerTabLayout) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (ViewPager) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and posts the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as a pending rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for all ids; nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; executeBindings makes no other change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
