package com.meltezo.map.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.meltezo.map.databinding.ActivitySimpleBrowserBinding;
import com.whxm.map.R;

/**
 * The app's browser: shows the page of the "url" extra under a title bar with the "title" extra;
 * tapping the title bar closes it.
 */
public final class SimpleBrowserActivity extends AppCompatActivity {
    public TextView titleView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySimpleBrowserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_browser);
        LinearLayout root = (LinearLayout) binding.getRoot();
        titleView = new TextView(this);
        titleView.setText("\u2039  " + getIntent().getStringExtra("title"));
        titleView.setTextSize(17);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(32, 0, 32, 0);
        titleView.setOnClickListener(v -> finish());
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
