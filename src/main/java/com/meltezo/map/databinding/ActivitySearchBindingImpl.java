/*
 * Builds the search-screen binding from a view tree that has already been inflated. mapBindings
 * walks the tree once and fills a 14-slot array: the root goes in slot 0, and each view whose id
 * is in sViewsWithIds goes in its mapped slot. The private constructor then casts slots 1 to 13 to
 * the types the base class expects. After that the object only tracks a dirty flag. It has no
 * variables or observable fields, so a rebind just clears that flag.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltezo.map.views.RecyclerTabLayout;
import com.whxm.map.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 13 line up one to one with
     * the base constructor's arguments, so adding a view needs a new id here, a larger array size
     * and a new cast below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.edit_location, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.ll_default, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.ll_result, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.rv_search, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    public ActivitySearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size must be at least one more than the highest mapped index: 13 named views plus
        // the root in slot 0 gives 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerTabLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ViewPager) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast just above requires the root to be a LinearLayout, or construction fails with
        // ClassCastException. After its plain tag is cleared, setRootTag attaches this binding to
        // the root.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing here is tracked separately; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock guards only the flag write.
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
        // Reports any variable id as set but stores nothing, since executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field changed, which matches the 0 local fields passed to the
        // base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view properties are bound, so the views
            // themselves are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
