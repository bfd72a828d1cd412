package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Carries a city name to open its local weather. */
@Keep
public final class GetCityNameEvent {

    /**
     * May be null; nothing here checks it.
     */
    private final String city;

    public GetCityNameEvent(String city) {
        this.city = city;
    }

    public final String getCity() {
        return city;
    }
}
