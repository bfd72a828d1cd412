package app.ui.handler;

import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltezo.map.ui.main.activity.NearbyPoiActivity;

import app.listener.ItemChildClickListener;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Opens the tapped nearby place and starts locating once the permission request returns.
 */
public final class NearbyPoiListener implements RequestCallback, ItemChildClickListener {
    public final NearbyPoiActivity activity;

    public NearbyPoiListener(NearbyPoiActivity nearbyPoiActivity) {
        this.activity = nearbyPoiActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        NearbyPoiActivity my = this.activity;
        int i2 = NearbyPoiActivity.DEFAULT_VALUE;
        BaseQuickAdapter baseQuickAdapter2 = my.poiAdapter;
        // The position must index the adapter's list d, whose items must be PoiItemV2.
        my.navigateToPoi((PoiItemV2) baseQuickAdapter2.getData().get(i));
    }

    @Override
    public final void onResult(boolean z, List arrayList, List arrayList2) {
        NearbyPoiActivity my = this.activity;
        int i = NearbyPoiActivity.DEFAULT_VALUE;
        // Locating starts whatever the permission outcome, since z is never checked.
        my.startLocating();
    }
}
