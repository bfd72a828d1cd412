/*
 * Binds AMap PoiItem search results into item_poi_search rows through data binding, one row per
 * item in the adapter's list.
 */
package com.meltezo.map.ui.adapter;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemPoiSearchBinding;

public final class PoiSearchAdapter extends BaseQuickAdapter<PoiItem,BaseDataBindingHolder<ItemPoiSearchBinding>>{
    public PoiSearchAdapter() {
        super(R.layout.item_poi_search, null);
    }
    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemPoiSearchBinding> holder, PoiItem item) {
        ItemPoiSearchBinding binding = holder.getDataBinding();
        // A holder whose layout yields no binding is left as it is instead of failing.
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(item.getTitle());
        // City, district and snippet are joined with no separator, unlike the spaced address that
        // SearchAdapter builds.
        binding.tvAddress.setText(item.getCityName() + item.getAdName() + item.getSnippet());
        // getDistance is shown as a bare number followed by the metre unit, so 350 becomes "350米".
        binding.tvDistance.setText(item.getDistance() + "米");
    }
}
