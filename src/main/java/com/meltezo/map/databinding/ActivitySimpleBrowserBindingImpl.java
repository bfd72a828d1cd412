/*
 * Wires the browser binding to an inflated layout. mapBindings fills a four-slot array with the
 * root and three ids. The private constructor casts slots 1 to 3 into the base fields, tags the
 * root and marks the binding dirty. A rebind only clears the dirty flag, since there are no
 * variables or observable fields.
 */
package com.meltezo.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.whxm.map.R;

public class ActivitySimpleBrowserBindingImpl extends ActivitySimpleBrowserBinding  {

    /**
     * Slot numbers must match the casts in the private constructor: 1 is the back icon, 2 the
     * title and 3 the WebView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public ActivitySimpleBrowserBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: one for the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivitySimpleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (WebView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout for the cast just above to succeed. setRootTag then
        // stores this binding on it.
        setRootTag(root);
        // Turns the all-ones initial value of mDirtyFlags into 1 and requests a rebind.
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
        // Returns true for every id, although nothing is kept.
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
            // There is nothing to push into the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
