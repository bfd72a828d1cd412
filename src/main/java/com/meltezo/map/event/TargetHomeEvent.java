package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Asks MainActivity to switch to the tab at index. */
@Keep
public final class TargetHomeEvent {

    /**
     * Not bounds-checked here, so it must be a valid tab position when it is used.
     */
    private final int index;

    public TargetHomeEvent(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
