/*
 * Shows a list of plain strings, one per item_travel_precautions_child row, each set into
 * tv_child_content.
 */
package com.meltezo.map.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.whxm.map.R;

import java.util.ArrayList;

public final class TravelPrecautionsChildAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public TravelPrecautionsChildAdapter(@Nullable ArrayList<String> data) {
        // The given list, which may be null, is handed to BaseQuickAdapter as the row data.
        super(R.layout.item_travel_precautions_child, data);
    }
    @Override
    public final void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_child_content,item);
    }
}
