package com.meltezo.map.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A choice of TravelFragment's landmark-type drop-down: kind 0 scenic spots, 1 food; shows that tab. */
public final class FragmentCallback implements Function0<Unit> {
    private final TravelFragment fragment;
    private final int kind;

    public FragmentCallback(TravelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // kind is used directly as the page index, so page 0 must be scenic spots and page 1 food.
        fragment.getBinding().viewPager2.setCurrentItem(kind);
        return Unit.INSTANCE;
    }
}
