package com.meltezo.map.event;

import androidx.annotation.Keep;

/**
 * Tells the search-history pages that the history changed: index 0 when it is now empty (the page
 * on screen reloads at once), 1 when it holds entries (each page reloads when next shown).
 */
@Keep
public final class DeleteSearchHistoryEvent {

    private final int index;

    /**
     * The index is not checked, so values other than 0 and 1 pass through unchanged.
     */
    public DeleteSearchHistoryEvent(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
