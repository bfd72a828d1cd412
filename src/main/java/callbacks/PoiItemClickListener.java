package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.fragment.LifeFragment;

/** A food (0) or scenic (1) place tapped on the life page opens its destination. */
public final class PoiItemClickListener implements OnItemClickListener {
    private final LifeFragment fragment;
    private final int kind;

    public PoiItemClickListener(LifeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data must hold PoiItemV2.
        open(fragment, (PoiItemV2) adapter.getData().get(position));
    }

    /** Opens the destination screen of a place found by the POI search. */
    public static void open(Fragment fragment, PoiItemV2 poi) {
        // Needs the place's point; snippet goes as the address and title as the name.
        fragment.startActivity(NavDestinationActivity.intent(fragment.requireContext(),
                new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()),
                poi.getSnippet(), poi.getTitle(), poi.getPoiId()));
    }
}
