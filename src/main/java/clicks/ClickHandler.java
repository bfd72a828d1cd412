package clicks;

import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.meltezo.map.ui.adapter.NearAdapter;

/** A NearAdapter row's click (kind 4): hands the item and the row's position to the adapter's listener. */
public final class ClickHandler implements View.OnClickListener {
    private final PoiItemV2 item;
    private final NearAdapter adapter;
    private final BaseDataBindingHolder<?> holder;

    public ClickHandler(int kind, PoiItemV2 item, NearAdapter adapter, BaseDataBindingHolder<?> holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, not bind time, so the position stays right after rows move.
        adapter.listener.invoke(item, holder.getLayoutPosition());
    }
}
