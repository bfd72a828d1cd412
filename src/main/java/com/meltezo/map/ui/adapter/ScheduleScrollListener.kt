/*
 * Passes scroll events of the schedule list to ScheduleAdapter and a MemoAction. Every scroll
 * delta goes to the MemoAction as dx, dy. Dragging turns ad loading off in the adapter and cancels
 * the pending retry. Reaching idle reads the visible range and, 1000 ms later, asks the adapter to
 * re-bind unloaded ads in it.
 */
package com.meltezo.map.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.MemoAction

class ScheduleScrollListener(
    val pAdapterListener: MemoAction,
    val adapter: ScheduleAdapter,
    val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    /**
     * Retry posted at the last idle state, kept so the next drag can cancel it.
     */
    private var pendingRefresh: Runnable? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        pAdapterListener.invoke(dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // Dragging suspends ad loading in the adapter and drops a retry still pending.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                this.recyclerView.removeCallbacks(pendingRefresh)
                adapter.refreshUnloadedAds(-1, -1, false)
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

                var pFirst = -1
                var pLast = -1
                // GridLayoutManager extends LinearLayoutManager, so grids pass too; any other
                // manager leaves the range at -1, and the delayed call only re-enables loading.
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    pFirst = layoutManager.findFirstVisibleItemPosition()
                    pLast = layoutManager.findLastVisibleItemPosition()
                    // The adapter stores only the first idle range seen.
                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        adapter.firstVisiblePos = pFirst
                        adapter.lastVisiblePos = pLast
                    }
                }
                val refreshRunnable = Runnable { adapter.refreshUnloadedAds(pFirst, pLast, true) }
                pendingRefresh = refreshRunnable
                this.recyclerView.postDelayed(refreshRunnable, 1000)
            }
        }
    }
}
