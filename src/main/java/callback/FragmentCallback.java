package callback;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.ui.main.SpecialMainFragment;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;

/** The special map page's result callback and row tap: a tapped place opens its destination. */
public final class FragmentCallback implements ActivityResultCallback<ActivityResult>, OnItemClickListener {
    private final SpecialMainFragment fragment;

    public FragmentCallback(SpecialMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PoiItemV2 poi = (PoiItemV2) adapter.getData().get(position);
        Intent intent = new Intent(fragment.requireContext(), NavDestinationActivity.class);
        intent.putExtra("DESTINATION_LATLNG", new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
        intent.putExtra("DESTINATION_ADDRESS", poi.getSnippet());
        intent.putExtra("DESTINATION_TITLE", poi.getTitle());
        intent.putExtra("DESTINATION_POIID", poi.getPoiId());
        fragment.startActivity(intent);
    }
}
