/*
 * Screen for address settings: home, company and school values from the view model, plus a list
 * shown through AlwaysAddressAdapter. initView binds clicks, sets up the adapter, asks the view
 * model to load addresses and registers an activity-result launcher. initData observes the three
 * address LiveData fields and a refresh event. launchSearch records the requested type in
 * selectedType and opens LocationSearchActivity through that launcher. Results come back to a
 * ScreenCallback built with this activity.
 */
package com.meltezo.map.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import callbacks.ScreenCallback;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionRequester;

import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityLocationSettingBinding;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.adapter.AlwaysAddressAdapter;
import com.meltezo.map.ui.adapter.BaseListAdAdapter;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import callbacks.AddressClickHandler;
import callbacks.ModeObserver;
import callbacks.ViewModelInitializer;

import app.ui.handler.AddressItemActionHandler;
import app.ui.handler.DividerStyler;
import app.ui.handler.LocationSettingClickHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import collection.ClickIdList;

import clicks.ViewClickUtils;

public final class LocationSettingActivity extends BaseActivity<ActivityLocationSettingBinding> {
    private static final int INITIAL_INDEX = 0;
    public AlwaysAddressAdapter addressAdapter;
    /**
     * Set in initView. launchSearch dereferences it, so launchSearch must not run before initView.
     */
    public ActivityResultLauncher activityLauncher;
    /**
     * Holds the last type passed to launchSearch.
     */
    public int selectedType;
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelInitializer(this, 2));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_location_setting;
    }

    /**
     * The first call creates the view model lazily, and every later call returns the same
     * instance.
     */
    public final LocationSettingActivityViewModel getViewModel() {
        return (LocationSettingActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();
        PermissionRequester.request(14, this,null,null);
        ImageView backButton = getBinding().btnBack;
        ViewClickUtils.bindClick(backButton, new LocationSettingClickHandler(this, 5));
        TextView addAddress = getBinding().btnAddAddress;
        ViewClickUtils.bindClick(addAddress, new LocationSettingClickHandler(this, 6));
        ActivityLocationSettingBinding binding = getBinding();
        AlwaysAddressAdapter commonAddressAdapter = new AlwaysAddressAdapter(this);
        addressAdapter = commonAddressAdapter;
        RecyclerView recycler = binding.recyclerView;
        // The adapter is initialised with the RecyclerView first and only then set as its adapter.
        commonAddressAdapter.init(recycler);
        AlwaysAddressAdapter adapter = addressAdapter;
        recycler.setAdapter(adapter);
        // Loading is requested before the observers in initData exist. LiveData still hands them
        // the latest value once they are active.
        getViewModel().loadAddresses();
        // An activity-result launcher may only be registered before the activity reaches STARTED,
        // so this call cannot move to a later callback such as onResume.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 17));
        activityLauncher = launcher;
        BaseListAdAdapter itemAdapter = addressAdapter;
        // Only the edit, delete and add-address views inside an item report child clicks. Those
        // clicks go to the child click listener set below.
        itemAdapter.setClickViewIds(new ClickIdList(new int[]{R.id.tv_edit, R.id.tv_delete, R.id.tv_add_address}));
        BaseListAdAdapter listAdapter = addressAdapter;
        listAdapter.setItemClickListener(new AddressClickHandler(this, 2));
        listAdapter.setChildClickListener(new AddressItemActionHandler(this, INITIAL_INDEX));
        // The view is looked up by id from the root and bound only if it exists in the layout.
        View view = getBinding().getRoot().findViewById(R.id.ll_common_address_add);
        if (view != null) {
            ViewClickUtils.bindClick(view, new LocationSettingClickHandler(this, 4));
        }
    }

    @Override
    public final void initData() {
        ActivityLocationSettingBinding binding = getBinding();
        LiveData homeAddress = getViewModel().homeAddress;
        DividerStyler oberver = DividerStyler.addressFirst;
        // Each address slot is watched by its own shared DividerStyler instance.
        homeAddress.observe(this, new ModeObserver(3, oberver));
        LiveData companyAddress = getViewModel().companyAddress;
        DividerStyler oberver1 = DividerStyler.addressSecond;
        companyAddress.observe(this, new ModeObserver(3, oberver1));
        LiveData schoolAddress = getViewModel().schoolAddress;
        DividerStyler oberver2 = DividerStyler.addressThird;
        schoolAddress.observe(this, new ModeObserver(3, oberver2));
        LiveData refreshEvent = getViewModel().refreshEvent;
        LocationSettingClickHandler clickHandler = new LocationSettingClickHandler(this, INITIAL_INDEX);
        // Refresh events are handled by a click handler built with INITIAL_INDEX.
        refreshEvent.observe(this, new ModeObserver(3, clickHandler));
    }

    /**
     * Maps the type to the TYPE_SET_TYPE extra: 0 gives 0, 1 gives 1, 2 gives 4, and any other
     * value gives 5. For example, both 3 and -1 send 5. The type is stored first, whatever branch
     * follows.
     */
    public static final void launchSearch(LocationSettingActivity activity, int type) {
        activity.selectedType = type;
        if (type == 0) {
            Intent intent = new Intent(activity, LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", 0);
            ActivityResultLauncher launcher = activity.activityLauncher;
            launcher.launch(intent);
        } else if (type != 1) {
            if (type != 2) {
                Intent intent = new Intent(activity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 5);
                ActivityResultLauncher launcher = activity.activityLauncher;
                launcher.launch(intent);
            } else {
                Intent intent = new Intent(activity, LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 4);
                ActivityResultLauncher launcher = activity.activityLauncher;
                launcher.launch(intent);
            }
        } else {
            Intent intent = new Intent(activity, LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", 1);
            ActivityResultLauncher launcher = activity.activityLauncher;
            launcher.launch(intent);
        }
    }
}
