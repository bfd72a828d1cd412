/*
 * Exposes the browser screen's back icon, title text and WebView as final fields, set once by the
 * subclass in declaration order.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;

    public ActivitySimpleBrowserBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , TextView tvTitle
        , WebView webView
        ) {
        // The 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
