/*
 * Binds POI rows from the item_life_poi layout with a category-based picture, the title, and the
 * straight-line distance from the location in UserCache. It matches LifePoiAdAdapter row for row,
 * but runs on BaseQuickAdapter with data binding and can also show a near-POI corner mark.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemLifePoiBinding;

import app.privacy.UserCache;

import formatting.DistanceFormatter;

public final class LifePoiAdapter extends BaseQuickAdapter<PoiItemV2,
        BaseDataBindingHolder<ItemLifePoiBinding>> {
    /**
     * Picture set selector, defaulting to the "美食" set; values other than it and "景点" leave the
     * picture untouched.
     */
    public String category = "美食";
    /**
     * When true, bound rows show the corner mark; nothing in this class hides it again.
     */
    public boolean showNearCorner;

    public LifePoiAdapter() {
        super(R.layout.item_life_poi, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemLifePoiBinding> holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemLifePoiBinding binding = holder.getDataBinding();
        // The holder may have no binding, and then the row is left unbound.
        if (binding == null) {
            return;
        }
        if (Intrinsics.areEqual(category, "美食")) {
            // Four pictures cycle by layout position, for example position 6 gives 6 % 4 = 2, the
            // third picture.
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_gourtmet1);
                    break;
                case 1:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_gourtmet2);
                    break;
                case 2:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_gourtmet3);
                    break;
                case 3:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_gourtmet4);
                    break;
            }
        } else if (Intrinsics.areEqual(category, "景点")) {
            switch (holder.getLayoutPosition() % 4) {
                case 0:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_beautiful1);
                    break;
                case 1:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_beautiful2);
                    break;
                case 2:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_beautiful3);
                    break;
                case 3:
                    binding.ivImage.setImageResource(R.drawable.ic_life_poi_beautiful4);
                    break;
            }
        }
        binding.tvTitle.setText(item.getTitle());
        // Latitude and longitude are read from getLatLonPoint() without a null check.
        LatLng latEnd = new LatLng(item.getLatLonPoint().getLatitude(),
                item.getLatLonPoint().getLongitude());
        // Creates the shared UserCache with an empty city code if missing, so the distance reads
        // location from a real instance.
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        float dis = AMapUtils.calculateLineDistance(UserCache.instance.location, latEnd);
        // Zero distance hides the label, for instance when the POI sits at the cached location;
        // otherwise the label reads "距您" plus the formatted distance.
        if (dis == 0) {
            binding.tvDistance.setVisibility(View.GONE);
        } else {
            binding.tvDistance.setVisibility(View.VISIBLE);
            binding.tvDistance.setText("距您" + DistanceFormatter.format(dis));
        }
        if (showNearCorner) {
            View ivCorner = binding.ivNearPoiCorner;
            Intrinsics.checkNotNullExpressionValue(ivCorner, "ivNearPoiCorner");
            ivCorner.setVisibility(View.VISIBLE);
        }
    }
}
