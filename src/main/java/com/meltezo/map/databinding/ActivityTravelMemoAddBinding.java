/*
 * Holds the memo-add screen's title and content EditTexts, its save TextView, and a nested binding
 * for the included black title bar. The title bar's own views are reached through titleBar, not
 * directly.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTravelMemoAddBinding extends ViewDataBinding {
    public final EditText etContent;
    public final EditText etTitle;
    public final IncludeTitleBarBlackBinding titleBar;
    public final TextView tvMemoSave;

    /**
     * Every reference is final and set only here. titleBar can be null when the subclass found no
     * included bar.
     */
    public ActivityTravelMemoAddBinding(Object _bindingComponent, View _root
        , EditText etContent
        , EditText etTitle
        , IncludeTitleBarBlackBinding titleBar
        , TextView tvMemoSave
        ) {
        super(_bindingComponent, _root, 0);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.titleBar = titleBar;
        this.tvMemoSave = tvMemoSave;
    }
}
