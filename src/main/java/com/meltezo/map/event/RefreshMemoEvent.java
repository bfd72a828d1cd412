package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Tells the memo list to reload after a memo was added (0), edited (2) or all were cleared (3). */
@Keep
public final class RefreshMemoEvent {

    /**
     * Stored unchecked; only 0, 2 and 3 have a stated meaning.
     */
    private final int type;

    public RefreshMemoEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
