/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object
 * for Android data binding. getDataBinder first maps the resource id through the static layoutIds
 * table to a local number from 1 to 48. It then requires the view's tag to be the exact string
 * naming that layout's "_0" variant, and only then builds the binding; a missing or different tag
 * throws, while a layout id absent from the table yields null. getLayoutId and convertBrIdToString
 * answer name lookups from the static LayoutRegistry and BindingIds tables, and
 * collectDependencies reports one further mapper from the androidx base adapters library.
 */
package com.meltezo.map;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityAboutBindingImpl;
import com.meltezo.map.databinding.ActivityCarAddBindingImpl;
import com.meltezo.map.databinding.ActivityCarListBindingImpl;
import com.meltezo.map.databinding.ActivityCompassBindingImpl;
import com.meltezo.map.databinding.ActivityContactServiceBindingImpl;
import com.meltezo.map.databinding.ActivityFeedbackBindingImpl;
import com.meltezo.map.databinding.ActivityFlashlightBindingImpl;
import com.meltezo.map.databinding.ActivityLifePoiSearchBindingImpl;
import com.meltezo.map.databinding.ActivityLocationSearchBindingImpl;
import com.meltezo.map.databinding.ActivityLocationSettingBindingImpl;
import com.meltezo.map.databinding.ActivityMainBindingImpl;
import com.meltezo.map.databinding.ActivityNavDestinationBindingImpl;
import com.meltezo.map.databinding.ActivityNearbyPoiBindingImpl;
import com.meltezo.map.databinding.ActivitySearchBindingImpl;
import com.meltezo.map.databinding.ActivitySimpleBrowserBindingImpl;
import com.meltezo.map.databinding.ActivitySpecialSearchBindingImpl;
import com.meltezo.map.databinding.ActivityTravelMemoAddBindingImpl;
import com.meltezo.map.databinding.ActivityTravelMemoQueryBindingImpl;
import com.meltezo.map.databinding.ActivityTravelPrecautionsBindingImpl;
import com.meltezo.map.databinding.ActivityWeatherBindingImpl;
import com.meltezo.map.databinding.DialogRejectPermissionTipsBindingImpl;
import com.meltezo.map.databinding.FragmentHistoryChildBindingImpl;
import com.meltezo.map.databinding.FragmentHomeVpBindingImpl;
import com.meltezo.map.databinding.FragmentLifeBindingImpl;
import com.meltezo.map.databinding.FragmentLifePoiBindingImpl;
import com.meltezo.map.databinding.FragmentLocationSettingBindingImpl;
import com.meltezo.map.databinding.FragmentMainBindingImpl;
import com.meltezo.map.databinding.FragmentMyBindingImpl;
import com.meltezo.map.databinding.FragmentScheduleBindingImpl;
import com.meltezo.map.databinding.FragmentSpecialMainBindingImpl;
import com.meltezo.map.databinding.FragmentTravelBindingImpl;
import com.meltezo.map.databinding.FragmentTravelMemoBindingImpl;
import com.meltezo.map.databinding.ItemAddressAlwaysBindingImpl;
import com.meltezo.map.databinding.ItemCarBindingImpl;
import com.meltezo.map.databinding.ItemHomeTabLayoutBindingImpl;
import com.meltezo.map.databinding.ItemLifePoiAdBindingImpl;
import com.meltezo.map.databinding.ItemLifePoiBindingImpl;
import com.meltezo.map.databinding.ItemMainTabBindingImpl;
import com.meltezo.map.databinding.ItemMemoBindingImpl;
import com.meltezo.map.databinding.ItemNearBindingImpl;
import com.meltezo.map.databinding.ItemPoiSearchBindingImpl;
import com.meltezo.map.databinding.ItemSearchBindingImpl;
import com.meltezo.map.databinding.ItemSpecialSearchEmptyBindingImpl;
import com.meltezo.map.databinding.ItemTravelTabLayoutBindingImpl;
import com.meltezo.map.databinding.LayoutEmptyBindingImpl;
import com.meltezo.map.databinding.LayoutPopupMenuBindingImpl;
import com.meltezo.map.databinding.LayoutTravelEmptyBindingImpl;
import com.meltezo.map.databinding.PopupwindowLandmarkTypeBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.init.BindingIds;
import app.init.LayoutRegistry;

/**
 * Has no instance fields; the three tables it reads (layoutIds, LayoutRegistry.layoutNames,
 * BindingIds.sparseNames) are static, so every instance answers each call the same way. No call
 * order is required, because the static block fills layoutIds during class initialization, before
 * any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Translates each layout resource id (the key) into the local case number used by the switch
     * in getDataBinder. Every value has to be positive and has to have a matching case label.
     * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not
     * handled", so a layout stored with value 0 would be ignored without any error. The initial
     * capacity of 48 equals the number of puts in the static block, so filling the table needs no
     * further allocation.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(48);

    static {
        // Runs once at class initialization. Local numbers run from 1 to 48 in the same order as
        // the case labels below, so adding a layout takes both a put here and a case with the same
        // number. If two keys were ever equal, the later put would overwrite the earlier value and
        // only one of those layouts would resolve.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_car_add, 2);
        layoutIds.put(R.layout.activity_car_list, 3);
        layoutIds.put(R.layout.activity_compass, 4);
        layoutIds.put(R.layout.activity_contact_service, 5);
        layoutIds.put(R.layout.activity_feedback, 6);
        layoutIds.put(R.layout.activity_flashlight, 7);
        layoutIds.put(R.layout.activity_life_poi_search, 8);
        layoutIds.put(R.layout.activity_location_search, 9);
        layoutIds.put(R.layout.activity_location_setting, 10);
        layoutIds.put(R.layout.activity_main, 11);
        layoutIds.put(R.layout.activity_nav_destination, 12);
        layoutIds.put(R.layout.activity_nearby_poi, 13);
        layoutIds.put(R.layout.activity_search, 14);
        layoutIds.put(R.layout.activity_simple_browser, 15);
        layoutIds.put(R.layout.activity_special_search, 16);
        layoutIds.put(R.layout.activity_travel_memo_add, 17);
        layoutIds.put(R.layout.activity_travel_memo_query, 18);
        layoutIds.put(R.layout.activity_travel_precautions, 19);
        layoutIds.put(R.layout.activity_weather, 20);
        layoutIds.put(R.layout.dialog_reject_permission_tips, 21);
        layoutIds.put(R.layout.fragment_history_child, 22);
        layoutIds.put(R.layout.fragment_home_vp, 23);
        layoutIds.put(R.layout.fragment_life, 24);
        layoutIds.put(R.layout.fragment_life_poi, 25);
        layoutIds.put(R.layout.fragment_location_setting, 26);
        layoutIds.put(R.layout.fragment_main, 27);
        layoutIds.put(R.layout.fragment_my, 28);
        layoutIds.put(R.layout.fragment_schedule, 29);
        layoutIds.put(R.layout.fragment_special_main, 30);
        layoutIds.put(R.layout.fragment_travel, 31);
        layoutIds.put(R.layout.fragment_travel_memo, 32);
        layoutIds.put(R.layout.item_address_always, 33);
        layoutIds.put(R.layout.item_car, 34);
        layoutIds.put(R.layout.item_home_tab_layout, 35);
        layoutIds.put(R.layout.item_life_poi, 36);
        layoutIds.put(R.layout.item_life_poi_ad, 37);
        layoutIds.put(R.layout.item_main_tab, 38);
        layoutIds.put(R.layout.item_memo, 39);
        layoutIds.put(R.layout.item_near, 40);
        layoutIds.put(R.layout.item_poi_search, 41);
        layoutIds.put(R.layout.item_search, 42);
        layoutIds.put(R.layout.item_special_search_empty, 43);
        layoutIds.put(R.layout.item_travel_tab_layout, 44);
        layoutIds.put(R.layout.layout_empty, 45);
        layoutIds.put(R.layout.layout_popup_menu, 46);
        layoutIds.put(R.layout.layout_travel_empty, 47);
        layoutIds.put(R.layout.popupwindow_landmark_type, 48);
    }

    /**
     * Builds a new list on every call rather than sharing one, so a caller that changes the
     * returned list affects no later call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency reported here is the base adapters mapper, created fresh each time
        // this method runs.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. Worked case: for R.layout.item_car, layoutIds yields 34, so the
     * tag must equal "layout/item_car_0" and an ItemCarBindingImpl is returned; a tag such as
     * "layout/item_car_1" reaches the throw in case 34 instead. A layout id missing from layoutIds
     * gives 0 and goes straight to the final return null without reading the tag. As a result,
     * view is only dereferenced for known layouts, and a null view throws NullPointerException
     * only in that case.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Absent keys come back as 0, which is why the test below is "> 0" rather than a separate
        // contains check.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The null tag check and the switch sit inside this branch, so unknown layouts never reach
        // them.
        if(localizedLayoutId > 0) {
            // Read once and shared by the null check and whichever case runs.
            final Object tag = view.getTag();
            // A null tag is reported with a plain RuntimeException before the switch, so no case
            // ever compares against null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: an exact tag match builds the binding, and anything
            // else throws IllegalArgumentException naming the expected layout and quoting the
            // received tag. Every case either returns or throws, so none falls through into the
            // next label. Cases 35 and 44 differ only in how the binding is put together.
            switch(localizedLayoutId) {
                case  1:
                {
                    // The literal's equals is called with the tag as its argument, so a tag that
                    // is not a String with exactly this text compares false and leads to the throw
                    // below.
                    if("layout/activity_about_0".equals(tag)) {
                        // These constructors take the view first and the component second, the
                        // reverse of the argument order used in cases 35 and 44.
                        return new ActivityAboutBindingImpl(view, component);
                    }
                    // The tag is joined into the message by string concatenation, so a non-String
                    // tag appears as its toString text.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  2:
                {
                    if("layout/activity_car_add_0".equals(tag)) {
                        return new ActivityCarAddBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
                }
                case  3:
                {
                    if("layout/activity_car_list_0".equals(tag)) {
                        return new ActivityCarListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
                }
                case  4:
                {
                    if("layout/activity_compass_0".equals(tag)) {
                        return new ActivityCompassBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
                }
                case  5:
                {
                    if("layout/activity_contact_service_0".equals(tag)) {
                        return new ActivityContactServiceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
                }
                case  6:
                {
                    if("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  7:
                {
                    if("layout/activity_flashlight_0".equals(tag)) {
                        return new ActivityFlashlightBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
                }
                case  8:
                {
                    if("layout/activity_life_poi_search_0".equals(tag)) {
                        return new ActivityLifePoiSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_life_poi_search is invalid. Received: " + tag);
                }
                case  9:
                {
                    if("layout/activity_location_search_0".equals(tag)) {
                        return new ActivityLocationSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
                }
                case  10:
                {
                    if("layout/activity_location_setting_0".equals(tag)) {
                        return new ActivityLocationSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
                }
                case  11:
                {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  12:
                {
                    if("layout/activity_nav_destination_0".equals(tag)) {
                        return new ActivityNavDestinationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
                }
                case  13:
                {
                    if("layout/activity_nearby_poi_0".equals(tag)) {
                        return new ActivityNearbyPoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_nearby_poi is invalid. Received: " + tag);
                }
                case  14:
                {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  15:
                {
                    if("layout/activity_simple_browser_0".equals(tag)) {
                        return new ActivitySimpleBrowserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
                }
                case  16:
                {
                    if("layout/activity_special_search_0".equals(tag)) {
                        return new ActivitySpecialSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_special_search is invalid. Received: " + tag);
                }
                case  17:
                {
                    if("layout/activity_travel_memo_add_0".equals(tag)) {
                        return new ActivityTravelMemoAddBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_memo_add is invalid. Received: " + tag);
                }
                case  18:
                {
                    if("layout/activity_travel_memo_query_0".equals(tag)) {
                        return new ActivityTravelMemoQueryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_memo_query is invalid. Received: " + tag);
                }
                case  19:
                {
                    if("layout/activity_travel_precautions_0".equals(tag)) {
                        return new ActivityTravelPrecautionsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_precautions is invalid. Received: " + tag);
                }
                case  20:
                {
                    if("layout/activity_weather_0".equals(tag)) {
                        return new ActivityWeatherBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
                }
                case  21:
                {
                    if("layout/dialog_reject_permission_tips_0".equals(tag)) {
                        return new DialogRejectPermissionTipsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
                }
                case  22:
                {
                    if("layout/fragment_history_child_0".equals(tag)) {
                        return new FragmentHistoryChildBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_child is invalid. Received: " + tag);
                }
                case  23:
                {
                    if("layout/fragment_home_vp_0".equals(tag)) {
                        return new FragmentHomeVpBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
                }
                case  24:
                {
                    if("layout/fragment_life_0".equals(tag)) {
                        return new FragmentLifeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
                }
                case  25:
                {
                    if("layout/fragment_life_poi_0".equals(tag)) {
                        return new FragmentLifePoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life_poi is invalid. Received: " + tag);
                }
                case  26:
                {
                    if("layout/fragment_location_setting_0".equals(tag)) {
                        return new FragmentLocationSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_setting is invalid. Received: " + tag);
                }
                case  27:
                {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  28:
                {
                    if("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  29:
                {
                    if("layout/fragment_schedule_0".equals(tag)) {
                        return new FragmentScheduleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
                }
                case  30:
                {
                    if("layout/fragment_special_main_0".equals(tag)) {
                        return new FragmentSpecialMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_main is invalid. Received: " + tag);
                }
                case  31:
                {
                    if("layout/fragment_travel_0".equals(tag)) {
                        return new FragmentTravelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
                }
                case  32:
                {
                    if("layout/fragment_travel_memo_0".equals(tag)) {
                        return new FragmentTravelMemoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel_memo is invalid. Received: " + tag);
                }
                case  33:
                {
                    if("layout/item_address_always_0".equals(tag)) {
                        return new ItemAddressAlwaysBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_address_always is invalid. Received: " + tag);
                }
                case  34:
                {
                    if("layout/item_car_0".equals(tag)) {
                        return new ItemCarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
                }
                case  35:
                {
                    // Passing this check consumes the tag; the steps below then replace it.
                    if("layout/item_home_tab_layout_0".equals(tag)) {
                        // Case 35 assembles its binding here rather than through a view-first
                        // constructor. mapBindings is asked for 3 slots, one for each view the
                        // constructor needs. The casts below assume this slot order: index 0 is
                        // the root LinearLayout, 1 a TextView and 2 a ShapeTextView, and an
                        // inflated view of any other type in a slot throws ClassCastException.
                        Object[] bindings = ItemHomeTabLayoutBindingImpl.mapBindings(component, view, 3, null,
                                ItemHomeTabLayoutBindingImpl.sViewsWithIds);
                        // The component comes first and the root view second, followed by slot 0,
                        // slot 2 and slot 1. The ShapeTextView and the TextView are therefore
                        // passed in the reverse of their array order.
                        ItemHomeTabLayoutBindingImpl binding = new ItemHomeTabLayoutBindingImpl(component, view,
                                (LinearLayout) bindings[0], (ShapeTextView) bindings[2], (TextView) bindings[1]);
                        // -1L has all 64 bits set, so every bit of the dirty mask is marked before
                        // invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        // Clears the tag on rootLayout after the check above has read it, so the
                        // layout marker string does not stay behind as that view's ordinary tag.
                        binding.rootLayout.setTag(null);
                        // setRootTag is a ViewDataBinding method that associates this binding with
                        // the given root view. It runs after the plain tag has been cleared.
                        binding.setRootTag(view);
                        // Called last, once the dirty mask and the tags are in place, to request a
                        // full rebind of the new binding.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
                }
                case  36:
                {
                    if("layout/item_life_poi_0".equals(tag)) {
                        return new ItemLifePoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_life_poi is invalid. Received: " + tag);
                }
                case  37:
                {
                    if("layout/item_life_poi_ad_0".equals(tag)) {
                        return new ItemLifePoiAdBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_life_poi_ad is invalid. Received: " + tag);
                }
                case  38:
                {
                    if("layout/item_main_tab_0".equals(tag)) {
                        return new ItemMainTabBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
                }
                case  39:
                {
                    if("layout/item_memo_0".equals(tag)) {
                        return new ItemMemoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_memo is invalid. Received: " + tag);
                }
                case  40:
                {
                    if("layout/item_near_0".equals(tag)) {
                        return new ItemNearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_near is invalid. Received: " + tag);
                }
                case  41:
                {
                    if("layout/item_poi_search_0".equals(tag)) {
                        return new ItemPoiSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
                }
                case  42:
                {
                    if("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  43:
                {
                    if("layout/item_special_search_empty_0".equals(tag)) {
                        return new ItemSpecialSearchEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_special_search_empty is invalid. Received: " + tag);
                }
                case  44:
                {
                    // Once this check passes, the same assembly steps as case 35 follow.
                    if("layout/item_travel_tab_layout_0".equals(tag)) {
                        // Three slots again, in the same order as case 35, except that slot 2 is
                        // cast to ImageView; a mismatch between the inflated views and these casts
                        // throws ClassCastException.
                        Object[] bindings = ItemTravelTabLayoutBindingImpl.mapBindings(component, view, 3, null,
                                ItemTravelTabLayoutBindingImpl.sViewsWithIds);
                        // Argument order matches case 35: component, root view, then slots 0, 2
                        // and 1.
                        ItemTravelTabLayoutBindingImpl binding = new ItemTravelTabLayoutBindingImpl(component, view,
                                (LinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
                        // The dirty mask, tag clearing, root tag and final invalidateAll follow
                        // the same order as in case 35.
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_travel_tab_layout is invalid. Received: " + tag);
                }
                case  45:
                {
                    if("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
                case  46:
                {
                    if("layout/layout_popup_menu_0".equals(tag)) {
                        return new LayoutPopupMenuBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_popup_menu is invalid. Received: " + tag);
                }
                case  47:
                {
                    if("layout/layout_travel_empty_0".equals(tag)) {
                        return new LayoutTravelEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_travel_empty is invalid. Received: " + tag);
                }
                case  48:
                {
                    if("layout/popupwindow_landmark_type_0".equals(tag)) {
                        return new PopupwindowLandmarkTypeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for popupwindow_landmark_type is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds holds no positive value for layoutId, because every matched
        // case returns or throws before this point.
        return null;
    }

    /**
     * Handles a layout given as an array of root views. A null or empty array gives null at once.
     * For a layout known to layoutIds, only the first view's tag is checked, and a null tag there
     * is the single path that throws; every other path ends by returning null. views[0] must be
     * non-null for known layouts, since getTag is called on it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Follows the same rule as the single-view lookup: 0 means the layout is not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag string back to its layout id. 0 is returned both for a null tag and for a
     * tag that has no entry, so callers cannot tell those two cases apart from the result.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returning before the lookup means layoutNames is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        // The cast assumes every value stored in LayoutRegistry.layoutNames is an Integer. A value of any
        // other type throws ClassCastException.
        Integer tmpVal = (Integer) LayoutRegistry.layoutNames.get(tag);
        // Unboxes only after the null test, since unboxing a null Integer directly would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Accepts any int, including 0 and negative values, and passes it to the lookup with no range
     * check. Unlike getLayoutId, no default replaces a missing entry.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Hands back whatever BindingIds.sparseNames holds for this id, and the String cast applies to
        // every stored value.
        String tmpVal = (String) BindingIds.sparseNames.get(localId);
        return tmpVal;
    }
}
