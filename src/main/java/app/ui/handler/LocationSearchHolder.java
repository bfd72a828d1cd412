/*
 * Holds one LocationSearchActivity reference, set at construction, and adds no behaviour of its
 * own.
 */
package app.ui.handler;

import com.meltezo.map.ui.main.activity.LocationSearchActivity;

public final class LocationSearchHolder {
    public final LocationSearchActivity activity;

    public LocationSearchHolder(LocationSearchActivity locationSearchActivity) {
        this.activity = locationSearchActivity;
    }
}
