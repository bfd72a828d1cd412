/*
 * Manages the saved-address screen: three fixed slots (home, company, school) plus a list of
 * further addresses, all read from the lazily created view model. navigateToAddress picks the
 * saved address for a slot. If that address has a non-blank searchAddress, it opens
 * NavDestinationActivity with the address's coordinates, address, name and POI id. Otherwise it
 * opens LocationSearchActivity through resultLauncher, passing a slot flag. initView builds the
 * list adapter, loads the addresses, registers resultLauncher and binds the click handlers, so it
 * must run before any navigation that needs the search screen. initData observes the view model's
 * LiveData, and onResume reloads the addresses every time the fragment comes back.
 */
package com.meltezo.map.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import callbacks.ScreenCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import permission.PermissionRequester;

import com.amap.api.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentLocationSettingBinding;
import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.AlwaysAddressAdapter;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.activity.NavDestinationActivity;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import shared.ItemCallback;
import shared.LazyInit;
import shared.ObserverAdapter;
import shared.OwnerProvider;

import app.mapui.callbacks.AddressLabelUpdater;
import callbacks.DeleteMenuClickListener;
import app.mapui.callbacks.EditAddressResultHandler;
import callbacks.EditMenuClickListener;
import app.mapui.callbacks.LocationEditClickListener;
import app.mapui.callbacks.LocationSettingAction;

import collection.ClickIdList;

import views.ClickBinder;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class LocationSettingFragment extends BaseFragment<FragmentLocationSettingBinding> {

    /**
     * Created in the constructor with LazyThreadSafetyMode.NONE, so the view model is only built
     * on the first getViewModel call and must only be read from one thread.
     */
    public final Lazy viewModel;

    /**
     * Assigned in initView; navigateToAddress throws if it is read before then.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Assigned in initView; until then each read site throws instead of using a null adapter.
     */
    public AlwaysAddressAdapter addressAdapter;
    public int pendingFlag;

    /**
     * Opens navigation to the saved address at the given position, or the location search
     * to set it when no address is saved there.
     */
    public static final void navigateToAddress(LocationSettingFragment fragment, int someType) {
        // The slot flag sent as TYPE_SET_TYPE to the search screen: someType 0→0, 1→1, 2→4, 3 and
        // 4→5, and any other value →0. For example, someType 2 (school) sends 4.
        int flag;
        AlwaysAddressBean targetAddress = null;
        
        switch (someType) {
            case 0 -> {
                flag = 0;
                targetAddress = (AlwaysAddressBean) fragment.getViewModel().homeAddress.getValue();
            }
            case 1 -> {
                flag = 1;
                targetAddress = (AlwaysAddressBean) fragment.getViewModel().companyAddress.getValue();
            }
            case 2 -> {
                flag = 4;
                targetAddress = (AlwaysAddressBean) fragment.getViewModel().schoolAddress.getValue();
            }
            case 3 -> {
                flag = 5;
                // Case 3 uses the first list entry; a null or empty list leaves targetAddress
                // null, so the search screen opens with flag 5.
                ArrayList<AlwaysAddressBean> list = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                if (list != null && !list.isEmpty()) {
                    ArrayList<AlwaysAddressBean> addrList = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                    Integer valueOf = addrList != null ? addrList.size() : null;
                    Intrinsics.checkNotNull(valueOf);
                    if (valueOf >= 1) {
                        ArrayList<AlwaysAddressBean> finalAddrList = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                        targetAddress = finalAddrList != null ? finalAddrList.get(0) : null;
                    }
                }
            }
            case 4 -> {
                flag = 5;
                ArrayList<AlwaysAddressBean> list = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                if (list != null && !list.isEmpty()) {
                    ArrayList<AlwaysAddressBean> addrList = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                    Integer valueOf = addrList != null ? addrList.size() : null;
                    Intrinsics.checkNotNull(valueOf);
                    // Case 4 needs at least two entries. With a one-entry list, index 1 is not
                    // read and the search screen opens with flag 5.
                    if (valueOf >= 2) {
                        ArrayList<AlwaysAddressBean> finalAddrList = (ArrayList<AlwaysAddressBean>) fragment.getViewModel().addressList.getValue();
                        targetAddress = finalAddrList != null ? finalAddrList.get(1) : null;
                    }
                }
            }
            // An unknown type never has a target address, so it always falls through to the search
            // screen with flag 0.
            default -> flag = 0;
        }

        // An address only counts as set when searchAddress is non-blank. A bean with a blank
        // address goes to the search screen just like a missing one.
        if (targetAddress != null && !StringsKt.isBlank(targetAddress.getSearchAddress())) {
            Intent intent = new Intent(fragment.getContext(), NavDestinationActivity.class);
            intent.putExtra("DESTINATION_LATLNG", new LatLng(targetAddress.getLat(), targetAddress.getLng()));
            intent.putExtra("DESTINATION_ADDRESS", targetAddress.getSearchAddress());
            intent.putExtra("DESTINATION_TITLE", targetAddress.getSearchName());
            intent.putExtra("DESTINATION_POIID", targetAddress.getPoiId());
            fragment.startActivity(intent);
            return;
        }

        // requireContext throws if the fragment is no longer attached.
        Intent searchIntent = new Intent(fragment.requireContext(), LocationSearchActivity.class);
        searchIntent.putExtra("TYPE_SET_TYPE", flag);
        ActivityResultLauncher launcher = fragment.resultLauncher;
        // A null launcher means initView has not run yet. The Kotlin helper throws
        // UninitializedPropertyAccessException, and the following throw is never reached.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            throw null;
        }
        launcher.launch(searchIntent);
    }

    /**
     * Builds a one-off popup with edit and delete entries for an address; both listeners receive
     * the popup and the type, and edit also gets the bean.
     */
    public static final void showPopupMenu(LocationSettingFragment fragment, int type, View view, AlwaysAddressBean alwaysAddressBean) {
        View popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_popup_menu, null);
        // 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View menuEdit = popupView.findViewById(R.id.tv_edit);
        // If the layout lacks either entry, that entry is skipped and the popup still shows.
        if (menuEdit != null) {
            menuEdit.setOnClickListener(new EditMenuClickListener(popupWindow, fragment, type, alwaysAddressBean));
        }
        View menuDelete = popupView.findViewById(R.id.tv_delete);
        if (menuDelete != null) {
            menuDelete.setOnClickListener(new DeleteMenuClickListener(popupWindow, fragment, type));
        }
        // Drops the popup below the anchor view, shifted 200 pixels to the left.
        popupWindow.showAsDropDown(view, -200, 0);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_location_setting;
    }

    @Override
    public final void initData() {
        FragmentLocationSettingBinding binding = getBinding();
        // Observers are tied to this view's lifecycle, so a recreated view adds its own and the
        // old ones go with the old view.
        getViewModel().homeAddress.observe(getViewLifecycleOwner(), new ObserverAdapter(8, new AddressLabelUpdater(binding, 0)));
        getViewModel().companyAddress.observe(getViewLifecycleOwner(), new ObserverAdapter(8, new AddressLabelUpdater(binding, 1)));
        getViewModel().schoolAddress.observe(getViewLifecycleOwner(), new ObserverAdapter(8, new AddressLabelUpdater(binding, 2)));
        getViewModel().refreshEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(8, new LocationSettingAction(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar gImmersionBar = ImmersionBar.with(this);
        gImmersionBar.statusBarDarkFont(true);
        View view2 = getBinding().statusBarView;
        // Passing the status bar view as the title bar lets ImmersionBar size it to the status bar
        // height, so content starts below it.
        gImmersionBar.titleBar(view2);
        gImmersionBar.init();
        FragmentLocationSettingBinding binding = getBinding();

        AlwaysAddressAdapter alwaysAddressAdapter = new AlwaysAddressAdapter(requireActivity());
        this.addressAdapter = alwaysAddressAdapter;
        // The adapter is initialised with the recycler before being set on it.
        alwaysAddressAdapter.init(binding.addressRecycler);
        RecyclerView recyclerView22 = binding.addressRecycler;
        AlwaysAddressAdapter alwaysAddressAdapter2 = this.addressAdapter;
        if (alwaysAddressAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        recyclerView22.setAdapter(alwaysAddressAdapter2);
        // This is the first load; onResume loads again on every resume, so edits made on the
        // search screen appear on return.
        getViewModel().loadAddresses();

        // Search results come back to ScreenCallback; navigateToAddress launches the search
        // through this launcher.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 19));
        this.resultLauncher = activityResultLauncherRegisterForActivityResult;

        FragmentLocationSettingBinding binding2 = getBinding();
        // The three "add" buttons and the general add button each get their own
        // LocationSettingAction variant.
        ClickBinder.bindClick(binding2.btnAddAddress, new LocationSettingAction(this, 1));
        ClickBinder.bindClick(binding2.tvAddHome, new LocationSettingAction(this, 2));
        ClickBinder.bindClick(binding2.tvAddCompany, new LocationSettingAction(this, 3));
        ClickBinder.bindClick(binding2.tvAddSchool, new LocationSettingAction(this, 4));
        // The edit icons use slot indices 0, 1 and 2, the same home, company and school order as
        // in initData.
        ClickBinder.bindClick(binding2.ivEditHomeAddress, new LocationEditClickListener(this, binding2, 0));
        ClickBinder.bindClick(binding2.ivEditCompanyAddress, new LocationEditClickListener(this, binding2, 1));
        ClickBinder.bindClick(binding2.ivEditSchoolAddress, new LocationEditClickListener(this, binding2, 2));
        AlwaysAddressAdapter alwaysAddressAdapter3 = this.addressAdapter;
        if (alwaysAddressAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        // A tap on the edit icon inside a list row goes to the child long-click listener (the
        // 编辑/删除 menu); taps elsewhere in the row go to the item click listener.
        alwaysAddressAdapter3.setClickViewIds(new ClickIdList(new int[]{R.id.iv_edit_address}));
        AlwaysAddressAdapter alwaysAddressAdapter4 = this.addressAdapter;
        if (alwaysAddressAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressAdapter");
            throw null;
        }
        alwaysAddressAdapter4.setItemClickListener(new ItemCallback(this, 4));
        alwaysAddressAdapter4.setChildLongClickListener(new EditAddressResultHandler(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads so that changes made on the search or navigation screens show up once this
        // fragment is visible again.
        getViewModel().loadAddresses();
    }

    @Override
    public final void lazyLoad() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        PermissionRequester.showFeedAd(fragmentActivityRequireActivity, getBinding().flAd, null, 28);
    }

    @Override
    public final boolean useImmersionBar() {
        return false;
    }

    public final LocationSettingActivityViewModel getViewModel() {
        // The first call runs LazyInit and creates the view model; later calls return the same
        // instance.
        return (LocationSettingActivityViewModel) viewModel.getValue();
    }
    public static final int INITIAL_INDEX = 0;

    /**
     * index follows the same numbering as the static form: 0 home, 1 company, 2 school, 3 and 4
     * the first two list entries.
     */
    public final void navigateToAddress(int index) {
        navigateToAddress(this, index);
    }

    public final void showPopupMenu(int type, View view, AlwaysAddressBean bean) {
        showPopupMenu(this, type, view, bean);
    }

    public LocationSettingFragment() {
        // Only sets up the lazy view model; nothing touches views or the view model here, since
        // the binding does not exist yet.
        LocationSettingFragment locationSettingFragment = this;
        OwnerProvider ownerProvider = new OwnerProvider(locationSettingFragment, 6);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInit(locationSettingFragment, ownerProvider, 6));
    }

}
