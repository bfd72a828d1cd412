/*
 * Shows PoiItemV2 places in item_special_travel rows as an image and a title. The image is the
 * item's first photo, loaded by Glide. When the item has no photos, the image is one of two
 * bundled icons, picked by the type field.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItemV2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;

public final class SpecialTravelAdapter extends BaseQuickAdapter<PoiItemV2, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public SpecialTravelAdapter() {
        super(R.layout.item_special_travel, null);
    }

    /**
     * "1" selects ic_near_type1 as the fallback icon and any other value selects ic_near_type2; it
     * is read on each bind, so set it before rows bind.
     */
    public String type = "1";

    @Override
    public final void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, PoiItemV2 mustPlayBean) {
        ImageView iconIv = baseViewHolder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTv = baseViewHolder.getViewOrNull(R.id.must_title_tv);
        if (iconIv != null) {
            // Only the first photo is loaded, with a centre crop; an item with three photos shows
            // photos[0].
            if (!mustPlayBean.getPhotos().isEmpty()) {
                Context context = this.getRecyclerView().getContext();
                Glide.with(context).load(
                        mustPlayBean.getPhotos().get(0).getUrl()).centerCrop()
                        .into(iconIv);
            }else{
                if("1".equals(type)){
                    iconIv.setImageResource(R.drawable.ic_near_type1);
                }else{
                    iconIv.setImageResource(R.drawable.ic_near_type2);
                }
            }
        }
        if (titleTv != null) {
            titleTv.setText(mustPlayBean.getTitle());
        }
    }
}
