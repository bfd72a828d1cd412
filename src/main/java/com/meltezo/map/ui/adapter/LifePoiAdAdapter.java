/*
 * Binds POI rows for a two-column list whose base class also takes an ad layout and an ad column
 * count from here. Each row gets a stock picture chosen by category and position, the POI title,
 * and the straight-line distance from the location in UserCache, hidden when it is zero.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import kotlin.jvm.internal.Intrinsics;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemLifePoiAdBinding;

import app.privacy.UserCache;

import formatting.DistanceFormatter;

public final class LifePoiAdAdapter extends BaseListAdAdapter<PoiItemV2> {
    /**
     * Category label that picks the picture set. It starts null, and any value other than the two
     * handled ones leaves the picture as the layout or an earlier bind set it.
     */
    public String category;

    public LifePoiAdAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Both preparation hooks are empty here.
     */
    @Override
    public final void prepareData() {

    }

    @Override
    public final void prepareAd() {

    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_ad_view;
    }

    @Override
    public final int getSpanCount() {
        return 2;
    }

    @Override
    public final int getColumnCountForAd() {
        return 3;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_life_poi_ad;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, PoiItemV2 item) {
        ItemLifePoiAdBinding binding = ItemLifePoiAdBinding.bind(holder.itemView);
        if (binding == null) {
            return;
        }
        // Pictures rotate through four by layout position: position 5 gives 5 % 4 = 1, the second
        // picture.
        if (Intrinsics.areEqual(category, "美食")) {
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
        // The POI must have a LatLonPoint, since its coordinates are read without a check.
        LatLng latEnd = new LatLng(item.getLatLonPoint().getLatitude(),
                item.getLatLonPoint().getLongitude());
        // Creates the shared UserCache with an empty city code if none exists yet, so the location
        // read below has an instance to come from.
        if (UserCache.instance == null) {
            UserCache cache = new UserCache();
            cache.cityCode = "";
            UserCache.instance = cache;
        }
        float dis = AMapUtils.calculateLineDistance(UserCache.instance.location, latEnd);
        // A distance of exactly 0 hides the label; any other value is formatted and prefixed with
        // the "距您" text.
        if (dis == 0) {
            binding.tvDistance.setVisibility(View.GONE);
        } else {
            binding.tvDistance.setVisibility(View.VISIBLE);
            binding.tvDistance.setText("距您" + DistanceFormatter.format(dis));
        }
    }
}
