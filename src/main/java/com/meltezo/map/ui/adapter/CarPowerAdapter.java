package com.meltezo.map.ui.adapter;

import android.view.View;

import androidx.constraintlayout.core.state.a_2;

import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;

public final class CarPowerAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Layout position of the highlighted option, starting at the first row. Changing it shows only
     * once the affected rows are bound again.
     */
    public int selectedPosition = 0;

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, String s) {
        f_2.j(baseViewHolder, "holder");
        f_2.j(s, "item");
        baseViewHolder.setText(R.id.tv_power_type, s);
        View power_type = baseViewHolder.getViewOrNull(R.id.tv_power_type);
        if (power_type != null) {
            // The match is by position, not by text, so two equal strings at different positions
            // are told apart.
            power_type.setSelected(baseViewHolder.getLayoutPosition() == selectedPosition);
        }
    }

    public CarPowerAdapter() {
        super(R.layout.item_car_power, null);
        setOnItemClickListener(new a_2(this, 13));
    }
}
