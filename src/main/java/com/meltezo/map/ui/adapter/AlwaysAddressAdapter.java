/*
 * Binds saved-address rows for a single-column list whose base class, BaseListAdAdapter, also
 * takes an ad layout and an ad column count from this subclass. Each row's icon, title and address
 * text follow the item's type. Types 0, 1 and 2 carry fixed titles and show a prompt when nothing
 * is saved, and type 3 shows the saved name itself. bindItem decides whether an address exists
 * from the saved name and passes that to setEditHighlight, which recolors the address text and
 * toggles an edit line.
 */
package com.meltezo.map.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.whxm.map.R;
import com.meltezo.map.db.table.AlwaysAddressBean;

public final class AlwaysAddressAdapter extends BaseListAdAdapter<AlwaysAddressBean> {
    public AlwaysAddressAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Left empty: this adapter loads no data and prepares no ad on its own.
     */
    @Override
    public final void prepareData() {

    }

    @Override
    public final void prepareAd() {

    }

    @Override
    public final int getAdLayoutId() {
        return R.layout.item_ad_view;
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getColumnCountForAd() {
        return 2;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_address_always;
    }

    /**
     * An empty getSearchName() marks an unset entry, and it must not be null because its length is
     * read. Types outside 0 to 3 match no case, so their views keep whatever an earlier bind left.
     */
    @Override
    public final void bindItem(BaseViewHolder holder, AlwaysAddressBean item) {
        View view = holder.itemView;
        String title = item.getSearchName();
        final ImageView iv_address = view.findViewById(R.id.iv_address);
        final TextView tv_title = view.findViewById(R.id.tv_title);
        final TextView tv_address = view.findViewById(R.id.tv_address);
        final View tv_delete = view.findViewById(R.id.tv_delete);
        final View ll_edit = view.findViewById(R.id.ll_edit);
        final View tv_add_address = view.findViewById(R.id.tv_add_address);
        switch (item.getType()) {
            // Types 0 to 2 differ only in icon, fixed title and prompt text. With no saved name,
            // the prompt replaces the address and the delete control is hidden.
            case 0:
                iv_address.setImageResource(R.drawable.ic_address_type0);
                tv_title.setText("家");
                if (title.length() == 0) {
                    tv_address.setText("添加家庭地址");
                    // checkNotNull throws if tv_delete is absent from the row layout, before its
                    // visibility is touched.
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.GONE);
                    setEditHighlight(holder.itemView, tv_address, false);
                } else {
                    tv_address.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.VISIBLE);
                    setEditHighlight(holder.itemView, tv_address, true);
                }
                break;
            case 1:
                iv_address.setImageResource(R.drawable.ic_address_type1);
                tv_title.setText("公司");
                if (title.length() == 0) {
                    tv_address.setText("添加公司地址");
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.GONE);
                    setEditHighlight(holder.itemView, tv_address, false);
                } else {
                    tv_address.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.VISIBLE);
                    setEditHighlight(holder.itemView, tv_address, true);
                }
                break;
            case 2:
                iv_address.setImageResource(R.drawable.ic_address_type2);
                tv_title.setText("学校");
                if (title.length() == 0) {
                    tv_address.setText("添加学校地址");
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.GONE);
                    setEditHighlight(holder.itemView, tv_address, false);
                } else {
                    tv_address.setText(item.getSearchAddress());
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.VISIBLE);
                    setEditHighlight(holder.itemView, tv_address, true);
                }
                break;
            // Type 3 shows the saved name and address as they are, empty or not, so only the
            // delete control and the highlight depend on whether a name exists.
            case 3:
                iv_address.setImageResource(R.drawable.ic_address_type3);
                tv_title.setText(item.getSearchName());
                tv_address.setText(item.getSearchAddress());
                if (title.length() == 0) {
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.GONE);
                    setEditHighlight(holder.itemView, tv_address, false);
                } else {
                    Intrinsics.checkNotNull(tv_delete);
                    tv_delete.setVisibility(View.VISIBLE);
                    setEditHighlight(holder.itemView, tv_address, true);
                }
                break;
        }
    }

    /**
     * Despite the parameter names, callers pass the row root as holder and the address text as
     * titleView. With hasAddress true the text turns dark and the view_edit_line child is shown;
     * otherwise the text turns grey and the line is hidden.
     */
    public static void setEditHighlight(View holder, TextView titleView, boolean hasAddress) {
        if (hasAddress) {
            // 有地址：黑色（1c1c1c）
            titleView.setTextColor(Color.parseColor("#1C1C1C"));
            // The null check lets rows whose layout lacks view_edit_line still be recolored.
            View line = holder.findViewById(R.id.view_edit_line);
            if (line != null) {
                line.setVisibility(View.VISIBLE);
            }
        } else {
            // 无地址：灰色（999999）
            titleView.setTextColor(Color.parseColor("#999999"));
            View line = holder.findViewById(R.id.view_edit_line);
            if (line != null) {
                line.setVisibility(View.GONE);
            }
        }
    }
}
