/*
 * Lists TravelMemoBean memos in BaseListAdAdapter rows, each with a title and three tappable areas
 * for query, edit and delete. Each area gets its own MemoClickListener, which carries this
 * adapter, the memo, the holder and an index: 0 for query, 1 for edit and 2 for delete. The three
 * action functions are stored on the adapter, and this class never invokes them itself.
 */
package com.meltezo.map.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import com.whxm.map.R;
import com.meltezo.map.net.bean.TravelMemoBean;

import schedule.MemoClickListener;

import memo.MemoActionFactory;

import ext.ViewClickUtils;

public final class TravelMemoAdapter extends BaseListAdAdapter<TravelMemoBean> {
    /**
     * Public and final, so code holding the adapter can read each action after construction.
     */
    public final Function2 queryAction;
    public final Function2 editAction;
    public final Function2 deleteAction;

    /**
     * The factories are stored directly as the three actions, so MemoActionFactory must be
     * assignable to Function2.
     */
    public TravelMemoAdapter(@NonNull FragmentActivity activity, @NonNull MemoActionFactory queryAction, @NonNull MemoActionFactory editAction, @NonNull MemoActionFactory deleteAction) {
        super(activity);
        this.queryAction = queryAction;
        this.editAction = editAction;
        this.deleteAction = deleteAction;
    }

    @Override
    public final void prepareData() {

    }
    @Override
    public final void bindItem(@NonNull BaseViewHolder holder, @NonNull TravelMemoBean item) {
        // Each area is optional in the layout; a missing id only means no listener is attached for
        // that area.
        TextView titleTv = holder.itemView.findViewById(R.id.tv_memo_title);
        View queryV = holder.itemView.findViewById(R.id.ll_memo_query);
        View editV = holder.itemView.findViewById(R.id.ll_memo_edit);
        View deleteV = holder.itemView.findViewById(R.id.ll_memo_delete);
        if (titleTv != null) {
            titleTv.setText(item.getTitle());
        }
        if (queryV != null) {
            // A new listener is attached on every bind, carrying the memo that is bound to the row
            // at that moment.
            ViewClickUtils.setOnClick(queryV, new MemoClickListener(this,item,holder,0));
        }
        if (editV != null) {
            ViewClickUtils.setOnClick(editV, new MemoClickListener(this,item,holder,1));
        }
        if (deleteV != null) {
            ViewClickUtils.setOnClick(deleteV, new MemoClickListener(this,item,holder,2));
        }
    }

    @Override
    public final void prepareAd() {

    }

    /**
     * Rows use item_memo, and ad slots share item_channel_ad with the search adapters.
     */
    @Override
    public final int getItemLayoutId() {
        return R.layout.item_memo;
    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getColumnCountForAd() {
        return 2;
    }
}
