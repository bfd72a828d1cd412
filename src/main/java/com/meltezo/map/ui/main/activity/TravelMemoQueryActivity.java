/*
 * Read-only view of one travel memo passed as the "key_data" extra. It sets a fixed screen title
 * and wires the back button to ActionHandler with code 12. It then shows the memo's title and
 * content, using empty text when the memo or a field is missing.
 */
package com.meltezo.map.ui.main.activity;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityTravelMemoQueryBinding;
import com.meltezo.map.databinding.IncludeTitleBarBlackBinding;
import com.meltezo.map.net.bean.TravelMemoBean;
import com.meltezo.map.ui.BaseActivity;

import app.action.ActionHandler;

import java.io.Serializable;

import ext.ViewClicks;

public final class TravelMemoQueryActivity extends BaseActivity<ActivityTravelMemoQueryBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_memo_query;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A missing extra or one of another type gives null, and the code below then shows empty
        // title and content.
        TravelMemoBean travelMemoBean = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
        ActivityTravelMemoQueryBinding binding = (ActivityTravelMemoQueryBinding) getBinding();
        IncludeTitleBarBlackBinding bindingN = binding.titleBar;
        bindingN.titleTextView.setText("查看备忘录");
        ViewClicks.setOnClick(bindingN.backImageView, new ActionHandler(this, 12));
        TextView textView = binding.memoTitleText;
        String string;
        // Covers both a null memo and a null title with the same empty string.
        if (travelMemoBean == null || (string = travelMemoBean.getTitle()) == null) {
            string = "";
        } else {
            Intrinsics.checkNotNullExpressionValue(string, "getTitle(...)");
        }
        textView.setText(string);
        TextView textView2 = binding.memoContentText;
        String string2 = travelMemoBean != null ? travelMemoBean.getContent() : null;
        textView2.setText(string2 != null ? string2 : "");
    }
}
