/*
 * Shows a list of cars from the item_car layout, writing each car's number and a power and ETC
 * summary into two text views. Row clicks go to a ScreenCallback built around this adapter.
 */
package com.meltezo.map.ui.adapter;

import callbacks.ScreenCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;
import com.meltezo.map.utils.CarBean;

import app.listeners.CarListClickListener;

public final class CarListAdapter
        extends BaseQuickAdapter<CarBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * The listener from the constructor, stored as a Kotlin Function1; nothing in this class calls
     * it.
     */
    public final Function1 callback;

    public CarListAdapter(CarListClickListener callback) {
        super(R.layout.item_car, null);
        this.callback = callback;
        setOnItemClickListener(new ScreenCallback(this, 12));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, CarBean carBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(carBean, "item");
        baseViewHolder.setText(R.id.tv_number, carBean.getNumber());
        baseViewHolder.setText(R.id.tv_info, carBean.getPower() + '/' + (carBean.getEtc() ? "有ETC" : "无ETC"));
    }
}
