package com.meltezo.map.event;

import androidx.annotation.Keep;

/** Asks the search-history lists to clear; index 0 is the first travel-mode tab's list. */
@Keep
public final class DeleteSearchHistoryEvent {

    private final int index;

    public DeleteSearchHistoryEvent(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
