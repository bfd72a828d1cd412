package actions;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.fragment.HomeVpFragment;

import kotlin.Unit;
import nearby.NearAction;

/** HomeVpFragment's nearby row tap (kind 3): opens the place's destination screen. */
public final class ClickAction implements NearAction {
    private final HomeVpFragment fragment;

    public ClickAction(HomeVpFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item, Object position) {
        PoiItemV2 poi = (PoiItemV2) item;
        Intent intent = new Intent(fragment.requireContext(), NavDestinationActivity.class);
        intent.putExtra("DESTINATION_LATLNG", new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
        intent.putExtra("DESTINATION_ADDRESS", poi.getCityName() + "-" + poi.getAdName() + "-" + poi.getSnippet());
        intent.putExtra("DESTINATION_TITLE", poi.getTitle());
        intent.putExtra("DESTINATION_POIID", poi.getPoiId());
        intent.putExtra("DESTINATION_COMEFORM", "1");
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
