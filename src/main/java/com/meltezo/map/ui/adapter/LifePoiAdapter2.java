/*
 * Lists life-POI entries from the item_life_poi2 layout, each showing a name and the drawable
 * resource the bean carries. Row clicks go to a ScreenCallback built around this adapter.
 */
package com.meltezo.map.ui.adapter;

import callbacks.ScreenCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;
import com.meltezo.map.utils.LifePoiBean;

import app.mapui.callbacks.LifePoiFragmentAction;

public final class LifePoiAdapter2
        extends BaseQuickAdapter<LifePoiBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * The constructor's LifePoiFragmentAction, stored as a Kotlin Function1; nothing in this class
     * invokes it.
     */
    public final Function1 callback;

    public LifePoiAdapter2(LifePoiFragmentAction callback) {
        super(R.layout.item_life_poi2, null);
        this.callback = callback;
        setOnItemClickListener(new ScreenCallback(this, 14));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, LifePoiBean lifePoiBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(lifePoiBean, "item");
        baseViewHolder.setText(R.id.tv_name, lifePoiBean.getName());
        // getRes() must be a drawable resource id.
        baseViewHolder.setImageResource(R.id.iv_icon, lifePoiBean.getRes());
    }
}
