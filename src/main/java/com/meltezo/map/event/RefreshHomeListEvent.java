/*
 * Immutable event object holding one int type code, kept intact by shrinkers through @Keep.
 */
package com.meltezo.map.event;

import androidx.annotation.Keep;

@Keep
public final class RefreshHomeListEvent {

    private final int type;

    public RefreshHomeListEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
