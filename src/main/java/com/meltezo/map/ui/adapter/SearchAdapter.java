/*
 * Binds PoiItemV2 search results into item_search rows. The part of each title that matches
 * keyword is coloured with the app's primary colour and the rest with a dark grey. The host sets
 * keyword and showAddAddress, and both are read on every bind, so a change affects only rows bound
 * afterwards. When showAddAddress is true, each row also shows an add-address icon whose click
 * goes to AddAddressClickListener with this adapter, the item and the holder.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemSearchBinding;


import com.meltezo.map.net.bean.AddressBean;

import ext.ViewClickUtils;

public final class SearchAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemSearchBinding>> {
    /**
     * Must stay non-null, because convert calls isEmpty on it without a check; an empty keyword
     * turns highlighting off.
     */
    public @NonNull String keyword = "";
    public AddAddressListener addAddressListener;
    public boolean showAddAddress = false;

    public SearchAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemSearchBinding> holder, PoiItemV2 item) {
        ItemSearchBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        int facilityForeground = Color.parseColor("#1C1C1C");
        // The primary colour is resolved from the attached RecyclerView's context, so convert
        // relies on the adapter being attached.
        Context context = getRecyclerView().getContext();
        int foreground = context.getColor(R.color.colorPrimary);
        SpannableString titleSp = new SpannableString(item.getTitle());
        ForegroundColorSpan facilityForegroundColorSpan = new ForegroundColorSpan(facilityForeground);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foreground);
        int searchIndex = 0;
        // contains runs before indexOf, so whenever this branch runs searchIndex is the start of
        // the first match.
        if (!keyword.isEmpty() && item.getTitle().contains(keyword)) {//高亮标题中匹配的文字
            searchIndex = item.getTitle().indexOf(keyword);
            // Example: for the title "Station Square" and the keyword "Station", the index is 0
            // and 7 < 14, so characters 0..7 get the primary colour.
            if (searchIndex <= 0) {//如果在字符串前面, 设置匹配到的字符高亮
                // A keyword that equals the whole title gets no highlight span here.
                if (keyword.length() < item.getTitle().length()) {
                    titleSp.setSpan(foregroundColorSpan,0,keyword.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {//如果不在字符串前面, 设置匹配到的前面字符正常,再匹配的字符高亮
                // Example: for the title "Old Station" and the keyword "Station", characters 0..4
                // get dark grey and 4..11 get the primary colour.
                titleSp.setSpan(facilityForegroundColorSpan,0,searchIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleSp.setSpan(foregroundColorSpan,searchIndex,searchIndex + keyword.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // In the "Station Square" example, 0 + 7 < 14, so characters 7..14 get dark grey. With an
        // empty keyword searchIndex stays 0, and the whole title gets the dark colour.
        if (searchIndex + keyword.length() < item.getTitle().length()) {//后面字符设置正常颜色
            titleSp.setSpan(facilityForegroundColorSpan,searchIndex + keyword.length(),item.getTitle().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvTitle.setText(titleSp);
        String address = item.getCityName() + " " + item.getAdName()+ " " + item.getSnippet();
        binding.tvAddress.setText(address);
        if (showAddAddress) {
            //显示添加地址按钮逻辑
            View addAddressV = binding.getRoot().findViewById(R.id.iv_add_address);
            if (addAddressV != null) {
                addAddressV.setVisibility(View.VISIBLE);
            }
            ViewClickUtils.setOnClick(addAddressV, new AddAddressClickListener(1, this, item, holder));
        }
    }

    /** The address search screen's answer to the add-address icon of a row. */
    public interface AddAddressListener {
        void onOpenAddress(AddressBean item);

        void onOpenAddress(PoiItemV2 item);

        void onAddAddress();
    }
}
