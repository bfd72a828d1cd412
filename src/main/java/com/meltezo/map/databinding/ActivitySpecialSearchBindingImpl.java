/*
 * Builds the special search binding from an inflated layout. mapBindings fills a 16-slot array
 * with the root and fifteen mapped ids. The private constructor casts each slot into the matching
 * base field, clears the root's plain tag, stores this binding on the root and requests a first
 * rebind. From then on, the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.map.R;

public class ActivitySpecialSearchBindingImpl extends ActivitySpecialSearchBinding  {

    /**
     * Ids map to slots 1 to 15 in the same alphabetical order as the base class fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycling_text, 1);
        sViewsWithIds.put(R.id.drive_text, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.must_back_any, 4);
        sViewsWithIds.put(R.id.must_cycling_any, 5);
        sViewsWithIds.put(R.id.must_cycling_bg_any, 6);
        sViewsWithIds.put(R.id.must_delete_history_any, 7);
        sViewsWithIds.put(R.id.must_drive_any, 8);
        sViewsWithIds.put(R.id.must_drive_bg_any, 9);
        sViewsWithIds.put(R.id.must_history_any, 10);
        sViewsWithIds.put(R.id.must_search_any, 11);
        sViewsWithIds.put(R.id.must_walk_any, 12);
        sViewsWithIds.put(R.id.must_walk_bg_any, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.walk_text, 15);
    }

    public ActivitySpecialSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 slots: the root at 0 plus mapped ids 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * The casts follow sViewsWithIds. For example, R.id.must_cycling_bg_any maps to 6, and slot 6
     * is cast to View and passed as mustCyclingBgAny. An index changed in one place but not the
     * other hands the wrong view to a field or throws ClassCastException.
     */
    private ActivitySpecialSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
            , (View) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Reached only after the root passed the LinearLayout cast above; this binding is then
        // attached to the root.
        setRootTag(root);
        // Replaces the all-ones field initializer value with 1 and schedules a rebind.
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
            // Any nonzero flag counts as pending. After construction the flag is 1 until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing it, since no bound expression reads one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field changed; none are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind writes nothing to the views and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
