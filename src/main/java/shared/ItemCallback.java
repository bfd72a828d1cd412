/*
 * Opens NavDestinationActivity for a tapped row, reading coordinates, address, name and POI id
 * from the row's bean; the kind fixed at construction decides how the item is cast.
 */
package shared;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.db.table.SearchHistoryBean;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list row tap (BaseListAdAdapter.itemClickListener: item, row view). Kind 5: a search-history row opens its place;
 * kind 4: a saved address of the address settings opens its destination.
 */
public final class ItemCallback implements Function2<Object, Object, Object> {
    private final Fragment fragment;
    private final int kind;

    public ItemCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object view) {
        // Kind 5 adds the DESTINATION_COMEFORM extra set to "1", kind 4 sends none, and any other
        // kind starts nothing; an item of another bean type fails with ClassCastException, and
        // requireContext throws if the fragment is detached.
        if (kind == 5) {
            SearchHistoryBean bean = (SearchHistoryBean) item;
            fragment.startActivity(NavDestinationActivity.intent(fragment.requireContext(), new LatLng(bean.getLat(), bean.getLng()),
                    bean.getSearchAddress(), bean.getSearchName(), bean.getPoiId()).putExtra("DESTINATION_COMEFORM", "1"));
        } else if (kind == 4) {
            AlwaysAddressBean bean = (AlwaysAddressBean) item;
            fragment.startActivity(NavDestinationActivity.intent(fragment.requireContext(), new LatLng(bean.getLat(), bean.getLng()),
                    bean.getSearchAddress(), bean.getSearchName(), bean.getPoiId()));
        }
        // Function2 must return a value, and Kotlin's Unit is the one for a handler with no
        // result.
        return Unit.INSTANCE;
    }
}
