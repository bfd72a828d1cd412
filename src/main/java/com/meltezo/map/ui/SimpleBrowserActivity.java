/*
 * Shows one web page inside the app, titled by the caller's "title" extra and loading its "url"
 * extra.
 */
package com.meltezo.map.ui;

import android.webkit.WebViewClient;

import com.meltezo.map.databinding.ActivitySimpleBrowserBinding;
import com.whxm.map.R;

import app.action.ActionHandler;
import clicks.ViewClickUtils;

/** The app's browser: the page of the "url" extra under a title bar with the "title" extra. */
public final class SimpleBrowserActivity extends BaseActivity<ActivitySimpleBrowserBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_browser;
    }

    @Override
    public void initView() {
        ActivitySimpleBrowserBinding binding = getBinding();
        ViewClickUtils.bindClick(binding.ivBack, new ActionHandler(this, 6));
        // A missing title extra leaves the title empty.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }
}
