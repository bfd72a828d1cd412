/*
 * Exposes the memo view screen's title and content TextViews plus a nested binding for the
 * included black title bar, all set once by the subclass.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTravelMemoQueryBinding extends ViewDataBinding {
    public final TextView memoContentText;
    public final TextView memoTitleText;
    public final IncludeTitleBarBlackBinding titleBar;

    /**
     * titleBar is passed as a binding, not a view, and may be null when the include is absent.
     */
    public ActivityTravelMemoQueryBinding(Object _bindingComponent, View _root
        , TextView memoContentText
        , TextView memoTitleText
        , IncludeTitleBarBlackBinding titleBar
        ) {
        super(_bindingComponent, _root, 0);
        this.memoContentText = memoContentText;
        this.memoTitleText = memoTitleText;
        this.titleBar = titleBar;
    }
}
