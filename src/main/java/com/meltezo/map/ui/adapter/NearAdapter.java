/*
 * Lists nearby POIs from the item_near layout with a type icon and a title. Each row's action view
 * is wired to a ClickHandler holding the item, this adapter and the holder.
 */
package com.meltezo.map.ui.adapter;

import kotlin.jvm.functions.Function2;

import com.amap.api.services.core.PoiItemV2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemNearBinding;

import nearby.NearAction;

import clicks.ClickHandler;

public final class NearAdapter extends BaseQuickAdapter<PoiItemV2,
        BaseDataBindingHolder<ItemNearBinding>> {
    /**
     * The NearAction from the constructor, kept as a Kotlin Function2; nothing here calls it
     * directly.
     */
    public final Function2 listener;
    public String typeCode = "";

    public NearAdapter(NearAction listener) {
        super(R.layout.item_near, null);
        this.listener = listener;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemNearBinding> holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemNearBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // Only the value "1" selects the first icon; the default empty string and any other value
        // get the second.
        if (Intrinsics.areEqual(typeCode, "1")) {
            binding.ivType.setImageResource(R.drawable.ic_near_type1);
        } else {
            binding.ivType.setImageResource(R.drawable.ic_near_type2);
        }
        binding.tvTitle.setText(item.getTitle());
        binding.viewAction.setOnClickListener(new ClickHandler(4, item, this, holder));
    }
}
