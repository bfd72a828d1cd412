package androidx.constraintlayout.helper.widget;

import com.meltezo.map.databinding.FragmentMainBinding;
import com.meltezo.map.ui.main.MainFragment;
import com.meltezo.map.ui.main.SpecialMainFragment;

/**
 * Starts the map and the location once the consent flow is over (FlowCompleteEvent): kind 9 on
 * MainFragment, kind 10 on SpecialMainFragment. From then on the map gets its lifecycle calls.
 */
public final class a_2 implements Runnable {
    private final Object fragment;
    private final int kind;

    public a_2(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            MainFragment main = (MainFragment) fragment;
            ((FragmentMainBinding) main.getBinding()).mapView.onCreate(main.savedState);
            main.mapReady = true;
            main.initMapUi();
            main.initLocation();
        } else {
            SpecialMainFragment special = (SpecialMainFragment) fragment;
            special.getBinding().mustMapView.onCreate(special.savedState);
            special.mapCreated = true;
            special.showMapCopyright();
            special.startLocation();
        }
    }
}
