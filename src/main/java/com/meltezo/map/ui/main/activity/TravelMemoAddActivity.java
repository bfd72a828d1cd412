/*
 * Form for creating or editing a travel memo, chosen by the "page_type" intent extra. Type 0 shows
 * the add title; type 1 shows the edit title and fills the fields from the TravelMemoBean passed
 * as "key_data". Back and save are handled by TravelMemoAddHandler with codes 0 and 1, and a
 * MemoTextWatcher follows edits to the content field.
 */
package com.meltezo.map.ui.main.activity;

import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityTravelMemoAddBinding;
import com.meltezo.map.net.bean.TravelMemoBean;
import com.meltezo.map.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import provider.SearchViewModelInitializer;

import app.ui.handler.TravelMemoAddHandler;

import java.io.Serializable;

import watcher.MemoTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import ext.ViewClicks;

public final class TravelMemoAddActivity extends BaseActivity<ActivityTravelMemoAddBinding> {

    /**
     * 0 means add and 1 means edit. Any other value gets the edit title but no pre-filled fields.
     */
    public int pageType;
    /**
     * Null when "key_data" is missing or is not a TravelMemoBean; the instanceof check keeps the
     * cast from throwing.
     */
    public TravelMemoBean memo;
    /**
     * Built lazily through SearchViewModelInitializer with code 6, so nothing is created until
     * first access.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelInitializer(this, 6));

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_memo_add;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        ActivityTravelMemoAddBinding binding = (ActivityTravelMemoAddBinding) getBinding();
        ViewClicks.setOnClick(binding.titleBar.backImageView, new TravelMemoAddHandler(this, 0));
        TextView mustNetAny = binding.etContent;
        Intrinsics.checkNotNullExpressionValue(mustNetAny, "etMemoContent");
        // The watcher is given the binding and code 1, so it can update other views as the content
        // changes.
        mustNetAny.addTextChangedListener(new MemoTextWatcher(binding, 1));
        ViewClicks.setOnClick(binding.tvMemoSave, new TravelMemoAddHandler(this, 1));
        this.pageType = getIntent().getIntExtra("page_type", 0);
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        this.memo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
        ActivityTravelMemoAddBinding ActivityTravelMemoAddBinding = (ActivityTravelMemoAddBinding) getBinding();
        // The title is chosen before the fields are filled, and only page type 0 gets the add
        // title.
        ActivityTravelMemoAddBinding.titleBar.titleTextView.setText(this.pageType == 0 ? "新增备忘录" : "编辑备忘录");
        if (this.pageType == 1) {
            TravelMemoBean travelMemoBean = this.memo;
            TextView editText = ActivityTravelMemoAddBinding.etTitle;
            String title = travelMemoBean != null ? travelMemoBean.getTitle() : null;
            // A null memo or null title both give an empty field instead of the text "null".
            if (title == null) {
                title = "";
            }
            editText.setText(title);
            TravelMemoBean travelMemoBean2 = this.memo;
            TextView editText2 = ActivityTravelMemoAddBinding.etContent;
            String content = travelMemoBean2 != null ? travelMemoBean2.getContent() : null;
            editText2.setText(content != null ? content : "");
        }
    }
}
