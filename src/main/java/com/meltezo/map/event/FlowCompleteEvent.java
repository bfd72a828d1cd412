package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Posted once the start-up (privacy consent) flow is done, so the tabs may start the map and locating. */
@Keep
public final class FlowCompleteEvent {

    /**
     * Stored as given; nothing here restricts the value of type.
     */
    private final int type;

    public FlowCompleteEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
