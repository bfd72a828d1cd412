package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Posted with the city name when a location result arrives. */
@Keep
public final class LocationSuccessEvent {

    /**
     * May be null; nothing here checks it.
     */
    private final String city;

    public LocationSuccessEvent(String city) {
        this.city = city;
    }

    public final String getCity() {
        return city;
    }
}
