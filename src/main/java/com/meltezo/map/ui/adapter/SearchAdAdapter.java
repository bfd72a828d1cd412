/*
 * Shows PoiItemV2 search results through BaseListAdAdapter, which gets its row layout, ad layout
 * and column counts from the overrides here. Each row gets a title and a space-joined address.
 * When showAddAddress is on, each row also gets an add-address icon, and its click goes to
 * AddAddressClickListener together with this adapter, the item and the holder.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.PoiItemV2;
import com.whxm.map.R;

import ext.ViewClickUtils;

import com.meltezo.map.net.bean.AddressBean;


public final class SearchAdAdapter extends BaseListAdAdapter<PoiItemV2>{
    /**
     * This class never reads it; it is public, so the click listener, which is handed this
     * adapter, can reach it.
     */
    public AddAddressListener addAddressListener;
    /**
     * Read on every bind, so set it before rows bind; rows already on screen keep their state
     * until they are rebound.
     */
    public boolean showAddAddress = false;

    public SearchAdAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void prepareData() {

    }
    @Override
    public final void bindItem(@NonNull BaseViewHolder holder, @NonNull PoiItemV2 item) {
        // Each lookup returns null when the layout lacks the id, so every view is checked before
        // use.
        TextView titleTv = holder.itemView.findViewById(R.id.tv_title);
        TextView addressTv = holder.itemView.findViewById(R.id.tv_address);
        View addAddressV = holder.itemView.findViewById(R.id.iv_add_address);
        if(titleTv != null){
            titleTv.setText(item.getTitle());
        }
        if(addressTv != null){
            // City, district and snippet are joined by single spaces, so the parts "A", "B" and
            // "C" become "A B C".
            addressTv.setText(item.getCityName() + " " + item.getAdName() + " " + item.getSnippet());
        }
        if (showAddAddress) {
            //显示添加地址按钮逻辑
            if (addAddressV != null) {
                addAddressV.setVisibility(View.VISIBLE);
            }
            if (addAddressV != null) {
                ViewClickUtils.setOnClick(addAddressV, new AddAddressClickListener(0, this, item, holder));
            }
        }
    }
    @Override
    public final void prepareAd() {

    }
    /**
     * Plain rows use the same item_search layout as SearchAdapter, and ad slots use
     * item_channel_ad.
     */
    @Override
    public final int getItemLayoutId() {
        return R.layout.item_search;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }
    @Override
    public final int getSpanCount() {
        return 1;
    }

    /**
     * Rows take one column, and this gives ads two.
     */
    @Override
    public final int getColumnCountForAd() {
        return 2;
    }

    /** The address search screen's answer to the add-address icon of a row. */
    public interface AddAddressListener {
        void onOpenAddress(AddressBean item);

        void onAddAddress();
    }
}
