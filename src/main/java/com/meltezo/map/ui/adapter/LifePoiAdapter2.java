package com.meltezo.map.ui.adapter;

import androidx.constraintlayout.core.state.a_2;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;
import com.meltezo.map.utils.LifePoiBean;

import app.mapui.callbacks.LifePoiFragmentAction;

/**
 * Category list with an icon and a name per entry. Each item supplies its own drawable.
 */
public final class LifePoiAdapter2
        extends BaseQuickAdapter<LifePoiBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public final Function1 callback;

    public LifePoiAdapter2(LifePoiFragmentAction callback) {
        super(R.layout.item_life_poi2, null);
        this.callback = callback;
        setOnItemClickListener(new a_2(this, 14));
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, LifePoiBean lifePoiBean) {
        f_2.j(baseViewHolder, "holder");
        f_2.j(lifePoiBean, "item");
        baseViewHolder.setText(R.id.tv_name, lifePoiBean.getName());
        // getRes must be a valid drawable id, since setImageResource resolves it when the row
        // binds.
        baseViewHolder.setImageResource(R.id.iv_icon, lifePoiBean.getRes());
    }
}
