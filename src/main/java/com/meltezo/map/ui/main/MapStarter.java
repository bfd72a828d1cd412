package com.meltezo.map.ui.main;

import com.meltezo.map.databinding.FragmentMainBinding;

/**
 * Starts the map and the location once the consent flow is over (FlowCompleteEvent): kind 9 on
 * MainFragment, kind 10 on SpecialMainFragment. From then on the map gets its lifecycle calls.
 */
public final class MapStarter implements Runnable {
    private final Object fragment;
    private final int kind;

    public MapStarter(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 9 is treated as SpecialMainFragment; a fragment of the wrong class
        // throws ClassCastException.
        if (kind == 9) {
            MainFragment main = (MainFragment) fragment;
            ((FragmentMainBinding) main.getBinding()).mapView.onCreate(main.savedState);
            // The map view is created with the saved state first, and the flag is set, before its
            // UI and locating start.
            main.mapReady = true;
            main.initMapUi();
            main.initLocation();
        } else {
            SpecialMainFragment special = (SpecialMainFragment) fragment;
            special.getBinding().mustMapView.onCreate(special.savedState);
            // As in the other branch, the map view is created before the flag is set and locating
            // starts.
            special.mapCreated = true;
            special.showMapCopyright();
            special.startLocation();
        }
    }
}
