package callbacks;

import kotlin.jvm.functions.Function1;

/** actions.ObserverAdapter under the name used by LocalWeatherActivity, LocationSettingActivity and TravelMemoFragment. */
public final class ModeObserver<T> extends actions.ObserverAdapter<T> {

    /**
     * kind and onChanged go to ObserverAdapter unchanged.
     */
    public ModeObserver(int kind, Function1<? super T, ?> onChanged) {
        super(kind, onChanged);
    }
}
