/*
 * Lists power-type labels and marks the one at selectedPosition as selected, so its layout can
 * style it through the view's selected state.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;

import callbacks.ScreenCallback;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;

public final class CarPowerAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Layout position of the selected label, 0 by default. Rows only restyle when rebound, so a
     * change to this value needs a notify call before it shows.
     */
    public int selectedPosition = 0;

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, String s) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(s, "item");
        baseViewHolder.setText(R.id.tv_power_type, s);
        View power_type = baseViewHolder.getViewOrNull(R.id.tv_power_type);
        if (power_type != null) {
            power_type.setSelected(baseViewHolder.getLayoutPosition() == selectedPosition);
        }
    }

    public CarPowerAdapter() {
        super(R.layout.item_car_power, null);
        setOnItemClickListener(new ScreenCallback(this, 13));
    }
}
