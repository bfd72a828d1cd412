/*
 * Renders each PrecautionGroup as a titled section with a nested vertical list, inside an outer
 * layout chosen by the caller. On each bind, the nested RecyclerView gets a fresh
 * LinearLayoutManager and a fresh TravelPrecautionsChildAdapter over a copy of the group's
 * contents.
 */
package com.meltezo.map.ui.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.PrecautionGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;

import java.util.List;

import java.util.ArrayList;

public final class TravelPrecautionsGroupAdapter extends BaseQuickAdapter<PrecautionGroup, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public TravelPrecautionsGroupAdapter(@LayoutRes int layoutResId, @Nullable List<PrecautionGroup> data) {
        // The layout must contain rcv_child, because convert uses it without a null check;
        // tv_title is optional.
        super(layoutResId,data);
    }

    @Override
    public final void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, PrecautionGroup item) {
        TextView titleTv = holder.getViewOrNull(R.id.tv_title);
        RecyclerView childRcv = holder.getView(R.id.rcv_child);
        // A null title clears the text a recycled row held.
        if (titleTv != null) {
            titleTv.setText(item.title);
        }
        childRcv.setLayoutManager(new LinearLayoutManager(childRcv.getContext()));
        // Copying contents into a new ArrayList keeps the child adapter off the group's own list,
        // and null contents is passed through as null.
        childRcv.setAdapter(new TravelPrecautionsChildAdapter(item.contents == null ? null : new ArrayList<>(item.contents)));
    }
}
