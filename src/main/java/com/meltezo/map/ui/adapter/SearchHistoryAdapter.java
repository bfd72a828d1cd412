/*
 * Binds SearchHistoryBean records into item_search rows. The stored name is the title and the
 * stored address goes beneath it, in the same layout SearchAdapter fills from live search results.
 */
package com.meltezo.map.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemSearchBinding;
import com.meltezo.map.db.table.SearchHistoryBean;

public final class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseDataBindingHolder<ItemSearchBinding>> {
    public SearchHistoryAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemSearchBinding> holder, SearchHistoryBean item) {
        ItemSearchBinding binding = holder.getDataBinding();
        // Rows with no data binding are skipped without error.
        if (binding == null) {
            return;
        }
        //没有“添加地址”操作
        binding.tvTitle.setText(item.getSearchName());
        binding.tvAddress.setText(item.getSearchAddress());
    }
}
