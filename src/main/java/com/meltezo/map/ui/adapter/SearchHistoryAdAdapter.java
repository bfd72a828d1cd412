/*
 * Lists saved SearchHistoryBean entries in BaseListAdAdapter, reusing the item_search layout and
 * putting ad slots in item_channel_ad. Each row shows only the stored search name and address, and
 * no add-address icon is wired up.
 */
package com.meltezo.map.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.whxm.map.R;
import com.meltezo.map.db.table.SearchHistoryBean;

public final class SearchHistoryAdAdapter extends BaseListAdAdapter<SearchHistoryBean>{
    public SearchHistoryAdAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void prepareData() {

    }
    @Override
    public final void bindItem(@NonNull BaseViewHolder holder, @NonNull SearchHistoryBean item) {
        // findViewById returns null when the layout lacks an id, which is why each view is checked
        // below.
        TextView titleTv = holder.itemView.findViewById(R.id.tv_title);
        TextView addressTv = holder.itemView.findViewById(R.id.tv_address);
        if(titleTv != null){
            titleTv.setText(item.getSearchName());
        }
        if(addressTv != null){
            addressTv.setText(item.getSearchAddress());
        }
    }
    @Override
    public final void prepareAd() {

    }
    @Override
    public final int getItemLayoutId() {
        return R.layout.item_search;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }
    /**
     * Rows take one column, and the next override gives ads two.
     */
    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getColumnCountForAd() {
        return 2;
    }
}
