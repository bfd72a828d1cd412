/*
 * Acts as the permission-result callback and as the row and child-item click listener for the
 * nearby POI list, and forwards each event to NearbyPoiActivity. Row clicks and child clicks take
 * the same path.
 */
package app.ui.handler;

import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.ui.main.activity.NearbyPoiActivity;

import app.listener.ItemChildClickListener;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class NearbyPoiListener implements RequestCallback, ItemChildClickListener, OnItemClickListener {
    public final NearbyPoiActivity activity;

    public NearbyPoiListener(NearbyPoiActivity nearbyPoiActivity) {
        this.activity = nearbyPoiActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Ignores the adapter it is passed and looks up the PoiItemV2 at this position in the
        // activity's mAdapter, so the position must index that adapter's data.
        NearbyPoiActivity my = this.activity;
        BaseQuickAdapter baseQuickAdapter2 = my.mAdapter;
        my.navigateToPoi((PoiItemV2) baseQuickAdapter2.getData().get(i));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemChildClick(adapter, view, position);
    }

    @Override
    public final void onResult(boolean z, List arrayList, List arrayList2) {
        // Starts locating for every result, whatever the granted flag and the two lists report.
        NearbyPoiActivity my = this.activity;
        my.startLocating();
    }
}
