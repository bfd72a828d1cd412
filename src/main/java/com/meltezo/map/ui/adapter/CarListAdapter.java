package com.meltezo.map.ui.adapter;

import androidx.constraintlayout.core.state.a_2;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;
import com.meltezo.map.utils.CarBean;

import app.listeners.CarListClickListener;

/**
 * Saved cars, one row each, showing the number and a power/ETC line.
 */
public final class CarListAdapter
        extends BaseQuickAdapter<CarBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public final Function1 callback;

    public CarListAdapter(CarListClickListener callback) {
        super(R.layout.item_car, null);
        this.callback = callback;
        setOnItemClickListener(new a_2(this, 12));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, CarBean carBean) {
        f_2.j(baseViewHolder, "holder");
        f_2.j(carBean, "item");
        baseViewHolder.setText(R.id.tv_number, carBean.getNumber());
        // For example, power "A" with ETC set reads "A/有ETC", and without ETC it reads "A/无ETC".
        baseViewHolder.setText(R.id.tv_info, carBean.getPower() + '/' + (carBean.getEtc() ? "有ETC" : "无ETC"));
    }
}
