/*
 * Locates the views of a ConstraintLayout-rooted fragment layout and exposes them through
 * FragmentMainBinding. The static table maps 28 view ids to slots 1–28. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and fill a 29-slot array, with the root in
 * slot 0. The private constructor casts the slots and passes them to the superclass. Construction
 * then sets the dirty flag and requests a rebind. executeBindings only clears that flag, so
 * hasPendingBindings is true only between an invalidation and the next execution.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.whxm.map.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots must be unique, must stay
     * below the count 29 passed to mapBindings, and must agree with the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.et_des_position, 4);
        sViewsWithIds.put(R.id.btn_location, 5);
        sViewsWithIds.put(R.id.tv_map_review_version, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_navi_drive, 8);
        sViewsWithIds.put(R.id.btn_navi_ride, 9);
        sViewsWithIds.put(R.id.btn_navi_walk, 10);
        sViewsWithIds.put(R.id.fl_ad, 11);
        sViewsWithIds.put(R.id.btn_more, 12);
        sViewsWithIds.put(R.id.btn_address_0, 13);
        sViewsWithIds.put(R.id.tv_address_add0, 14);
        sViewsWithIds.put(R.id.btn_address_1, 15);
        sViewsWithIds.put(R.id.tv_address_add1, 16);
        sViewsWithIds.put(R.id.btn_address_2, 17);
        sViewsWithIds.put(R.id.tv_address_add2, 18);
        sViewsWithIds.put(R.id.btn_address_3, 19);
        sViewsWithIds.put(R.id.btn_address_4, 20);
        sViewsWithIds.put(R.id.iv_address4, 21);
        sViewsWithIds.put(R.id.tv_add_address, 22);
        sViewsWithIds.put(R.id.tv_travel_precautions_fun0, 23);
        sViewsWithIds.put(R.id.tv_travel_precautions_fun1, 24);
        sViewsWithIds.put(R.id.tv_travel_precautions_fun2, 25);
        sViewsWithIds.put(R.id.tv_travel_precautions_fun3, 26);
        sViewsWithIds.put(R.id.btn_light, 27);
        sViewsWithIds.put(R.id.btn_weather, 28);
    }

    public FragmentMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 29 is slot 0 for the root plus the 28 mapped ids. The null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * slot 13 (btn_address_0) is passed first and slot 1 (map_view) is passed seventeenth. Each
     * cast must match the view type the layout inflates, or construction throws
     * ClassCastException.
     */
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[27]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (ShapeLinearLayout) bindings[8]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeLinearLayout) bindings[10]
            , (ShapeLinearLayout) bindings[3]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[21]
            , (MapView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[22]
            , (ShapeTextView) bindings[14]
            , (ShapeTextView) bindings[16]
            , (ShapeTextView) bindings[18]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts the bind cycle: every instance begins dirty and has one executeBindings
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing; this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; nothing is written to the views here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
