/*
 * Opens the destination screen for a tapped nearby place: invoke reads the row item as a place
 * result and hands its coordinates, a city-district-snippet address, its title and its id to the
 * destination intent, which the fragment then launches.
 */
package actions;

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
        // The row item must be a place result; any other type throws ClassCastException.
        PoiItemV2 poi = (PoiItemV2) item;
        fragment.startActivity(NavDestinationActivity.intent(fragment.requireContext(),
                new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()),
                poi.getCityName() + "-" + poi.getAdName() + "-" + poi.getSnippet(), poi.getTitle(), poi.getPoiId())
                .putExtra("DESTINATION_COMEFORM", "1"));
        return Unit.INSTANCE;
    }
}
