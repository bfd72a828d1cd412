/*
 * Builds, once at class initialization, a lookup from layout key strings to Android layout
 * resource ids for 48 layouts. These cover activities, fragments, list items, a dialog, a popup
 * window and empty-state views. Each key has the form "layout/<name>_0" and maps to
 * R.layout.<name>. Entries are added two at a time through putPair, so a new layout goes in with
 * its id and key side by side in a call.
 */
package app.init;

import com.whxm.map.R;

import java.util.HashMap;

public abstract class LayoutRegistry {
    /**
     * Raw HashMap whose String keys map to Integer resource ids. It is public and mutable, so any
     * caller can change what later lookups return. Looking up a key not listed below returns null.
     */
    public static final HashMap layoutNames;

    static {
        // The initial capacity of 48 matches the 24 putPair calls times two entries each. HashMap
        // rounds it up to a 64-slot table whose 0.75 load threshold is exactly 48, so filling it
        // never triggers a resize.
        HashMap<String, Integer> map = new HashMap<>(48);
        // Each id sits just before its own key. Swapping the two ids of one call still compiles
        // but maps each key to the other layout.
        putPair(R.layout.activity_about, map, "layout/activity_about_0", R.layout.activity_car_add,
                "layout/activity_car_add_0");
        putPair(R.layout.activity_car_list, map, "layout/activity_car_list_0", R.layout.activity_compass,
                "layout/activity_compass_0");
        putPair(R.layout.activity_contact_service, map, "layout/activity_contact_service_0",
                R.layout.activity_feedback, "layout/activity_feedback_0");
        putPair(R.layout.activity_flashlight, map, "layout/activity_flashlight_0",
                R.layout.activity_life_poi_search, "layout/activity_life_poi_search_0");
        putPair(R.layout.activity_location_search, map, "layout/activity_location_search_0",
                R.layout.activity_location_setting, "layout/activity_location_setting_0");
        putPair(R.layout.activity_main, map, "layout/activity_main_0", R.layout.activity_nav_destination,
                "layout/activity_nav_destination_0");
        putPair(R.layout.activity_nearby_poi, map, "layout/activity_nearby_poi_0", R.layout.activity_search,
                "layout/activity_search_0");
        putPair(R.layout.activity_simple_browser, map, "layout/activity_simple_browser_0",
                R.layout.activity_special_search, "layout/activity_special_search_0");
        putPair(R.layout.activity_travel_memo_add, map, "layout/activity_travel_memo_add_0",
                R.layout.activity_travel_memo_query, "layout/activity_travel_memo_query_0");
        putPair(R.layout.activity_travel_precautions, map, "layout/activity_travel_precautions_0",
                R.layout.activity_weather, "layout/activity_weather_0");
        putPair(R.layout.dialog_reject_permission_tips, map, "layout/dialog_reject_permission_tips_0",
                R.layout.fragment_history_child, "layout/fragment_history_child_0");
        putPair(R.layout.fragment_home_vp, map, "layout/fragment_home_vp_0", R.layout.fragment_life,
                "layout/fragment_life_0");
        putPair(R.layout.fragment_life_poi, map, "layout/fragment_life_poi_0",
                R.layout.fragment_location_setting, "layout/fragment_location_setting_0");
        putPair(R.layout.fragment_main, map, "layout/fragment_main_0", R.layout.fragment_my,
                "layout/fragment_my_0");
        putPair(R.layout.fragment_schedule, map, "layout/fragment_schedule_0", R.layout.fragment_special_main,
                "layout/fragment_special_main_0");
        putPair(R.layout.fragment_travel, map, "layout/fragment_travel_0", R.layout.fragment_travel_memo,
                "layout/fragment_travel_memo_0");
        putPair(R.layout.item_address_always, map, "layout/item_address_always_0", R.layout.item_car,
                "layout/item_car_0");
        putPair(R.layout.item_home_tab_layout, map, "layout/item_home_tab_layout_0", R.layout.item_life_poi,
                "layout/item_life_poi_0");
        putPair(R.layout.item_life_poi_ad, map, "layout/item_life_poi_ad_0", R.layout.item_main_tab,
                "layout/item_main_tab_0");
        putPair(R.layout.item_memo, map, "layout/item_memo_0", R.layout.item_near, "layout/item_near_0");
        putPair(R.layout.item_poi_search, map, "layout/item_poi_search_0", R.layout.item_search,
                "layout/item_search_0");
        putPair(R.layout.item_special_search_empty, map, "layout/item_special_search_empty_0",
                R.layout.item_travel_tab_layout, "layout/item_travel_tab_layout_0");
        putPair(R.layout.layout_empty, map, "layout/layout_empty_0", R.layout.layout_popup_menu,
                "layout/layout_popup_menu_0");
        putPair(R.layout.layout_travel_empty, map, "layout/layout_travel_empty_0",
                R.layout.popupwindow_landmark_type, "layout/popupwindow_landmark_type_0");
        // The map is published only after all 48 entries are in, as the last step of the static
        // initializer.
        layoutNames = map;
    }

    /** Registers two layouts under their "layout/<name>_0" keys. */
    private static void putPair(int firstId, HashMap<String, Integer> map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }
}
