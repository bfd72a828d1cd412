/*
 * Runs the given load-more callback when the user stops scrolling at the bottom of a non-empty
 * result list.
 */
package com.meltezo.map.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** Asks for more rows once the result list cannot scroll down any further. */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final Function0<?> loadMore;
    private final SpecialSearchAdapter adapter;
    private final RecyclerView recyclerView;

    public LoadMoreScrollListener(Function0<?> loadMore, SpecialSearchAdapter adapter, RecyclerView recyclerView) {
        this.loadMore = loadMore;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // canScrollVertically(1) checks the downward direction; the item-count check keeps an
        // empty list, which can never scroll, from asking for more on every stop.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
            loadMore.invoke();
        }
    }
}
