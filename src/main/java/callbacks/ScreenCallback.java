/*
 * Acts as an item-click listener, an activity-result callback and a no-argument function, and kind
 * decides how target is cast. Item clicks hand the item to the target adapter's callback, mark a
 * row selected, or open a clicked place's destination. Place-search results carry the picked
 * AddressBean and a set type. Together these decide which saved address savePicked writes, with
 * the row to edit read from the view model's lists.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.net.bean.AddressBean;
import com.meltezo.map.ui.adapter.CarListAdapter;
import com.meltezo.map.ui.adapter.CarPowerAdapter;
import com.meltezo.map.ui.adapter.LifePoiAdapter2;
import com.meltezo.map.ui.main.activity.LocationSettingActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.main.fragment.LocationSettingFragment;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;
import com.meltezo.map.utils.CarBean;

import java.util.List;

import app.action.ActionLambda;
import kotlin.jvm.functions.Function0;

/**
 * Several screens' small callbacks under one name, by kind. Row clicks: 12 a saved car (its id to
 * the list's callback), 13 a car power option (selected), 14 a life category (to the callback), 16
 * a place found nearby (its destination screen). Results of the place search: 17 on the address
 * settings screen, 19 on the address settings fragment. 18 starts navigation to the destination.
 */
public final class ScreenCallback implements OnItemClickListener, ActivityResultCallback<ActivityResult>, Function0<Object> {
    /**
     * Its class depends on kind: CarListAdapter for 12, CarPowerAdapter for 13 and LifePoiAdapter2
     * for 14. It is an Activity for other clicks, LocationSettingActivity for result kind 17, and
     * LocationSettingFragment for other results.
     */
    private final Object target;
    private final int kind;

    public ScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        switch (kind) {
            case 12:
                ((CarListAdapter) target).callback.invoke(((CarBean) item).getId());
                return;
            case 13:
                ((CarPowerAdapter) target).selectedPosition = position;
                // notifyDataSetChanged redraws every row, so both the previously selected row and
                // the new one repaint.
                adapter.notifyDataSetChanged();
                return;
            case 14:
                ((LifePoiAdapter2) target).callback.invoke(item);
                return;
            // Every other click kind treats the item as a PoiItem and target as an Activity, then
            // opens that place's destination screen.
            default:
                PoiItem poi = (PoiItem) item;
                Activity activity = (Activity) target;
                activity.startActivity(NavDestinationActivity.intent(activity,
                        new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()),
                        poi.getSnippet(), poi.getTitle(), poi.getPoiId()));
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancelled results, and results that carry no data, are ignored.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        AddressBean picked = data.getParcelableExtra("TYPE_RESULT_DATA");
        // A result without TYPE_SET_TYPE counts as 6, the add case.
        int setType = data.getIntExtra("TYPE_SET_TYPE", 6);
        if (kind == 17) {
            LocationSettingActivity activity = (LocationSettingActivity) target;
            LocationSettingActivityViewModel model = activity.getViewModel();
            // Type 6 adds an address; any other type edits the row the search was opened for.
            AlwaysAddressBean row = setType == 6 ? null : rowAt(model.refreshEvent.getValue(), activity.selectedType);
            // selectedType indexes refreshEvent's list, so selectedType 2 edits the third row and
            // keeps that row's type. If the index is out of range, the row is null and the address
            // is added with type 3.
            model.savePicked(picked, row != null ? row.getType() : 3, row);
            return;
        }
        LocationSettingFragment fragment = (LocationSettingFragment) target;
        LocationSettingActivityViewModel model = fragment.getViewModel();
        switch (setType) {
            case 0:
                model.savePicked(picked, 0, model.homeAddress.getValue());
                return;
            case 1:
                model.savePicked(picked, 1, model.companyAddress.getValue());
                return;
            // Set type 4 maps to slot type 2, the reverse of EditMenuClickListener sending 4 for
            // type 2.
            case 4:
                model.savePicked(picked, 2, model.schoolAddress.getValue());
                return;
            case 5:
                // pendingFlag is the edited row's type: 3 and above are the list's rows.
                AlwaysAddressBean row = rowAt(model.addressList.getValue(), fragment.pendingFlag - 3);
                // The flag is cleared before saving so that it does not carry into a later search.
                // For example, pendingFlag 4 read row 1.
                fragment.pendingFlag = 0;
                model.savePicked(picked, row != null ? row.getType() : 3, row);
                return;
            // Any other set type, 6 included, adds a new address with type 3 and no row to
            // replace.
            default:
                model.savePicked(picked, 3, null);
        }
    }

    /**
     * Returns null for a null list or an index outside it. For example, pendingFlag 0 gives -3 and
     * so null.
     */
    private static AlwaysAddressBean rowAt(List<AlwaysAddressBean> rows, int position) {
        return rows != null && position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    /**
     * Returns whatever a new ActionLambda over the same target with kind 9 returns.
     */
    @Override
    public Object invoke() {
        return new ActionLambda(target, 9).invoke();
    }
}
