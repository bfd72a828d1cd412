/*
 * Builds a grid list that mixes data items with ad rows and an empty placeholder, and loads ads
 * only as their rows become visible. setDataList rebuilds displayList from the raw data, placing
 * AdBean entries by the row counts the subclass hooks return, then notifies the adapter. init
 * attaches the adapter to a RecyclerView. It sets up a grid where ad and empty rows span the full
 * width. It also adds a scroll listener that turns ad loading off while dragging and, one second
 * after the list settles, calls refreshUnloadedAds for the visible range. onBindViewHolder then
 * shows a loaded ad, or starts a load only while adLoading is false.
 */
package com.meltezo.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.loadAd
import ad.showLoadedAd
import callback.ChildClickListener
import callback.FourArgCallback
import callback.MemoAction
import collection.ClickIdList
import com.whxm.map.R
import config.AdConfig
import schedule.AdAttachCallback
import schedule.AdBean
import schedule.AdFailedCallback
import schedule.AdLoadedCallback
import schedule.AdSource
import schedule.AdViewHolder
import schedule.ChildClickCallback
import schedule.ChildLongClickCallback
import schedule.EmptyItem
import schedule.EmptyViewHolder
import schedule.ItemClickCallback
import schedule.ItemViewHolder
import utils.ViewClickUtils

/**
 * Subclasses supply the layouts, span count and ad spacing, and bind data of type T. The adapter
 * owns the mixed display list and the per-row ad state.
 */
abstract class BaseListAdAdapter<T : Any>(val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Raw data from the last setDataList call, without ad or empty entries; it is refilled after
     * the notify call.
     */
    val items = mutableListOf<Any>()
    private val typeItem = 1
    private val typeAd = 2
    /**
     * What the RecyclerView shows: data items, AdBean rows or a single EmptyItem; bind positions
     * and refreshUnloadedAds ranges index into this list.
     */
    private val displayList = mutableListOf<Any>()

    var itemClickListener: MemoAction? = null
    var itemLongClickListener: ((Any) -> Unit)? = null
    var clickViewIds: ClickIdList? = null
    var childClickListener: ChildClickListener? = null
    var childLongClickListener: FourArgCallback? = null
    /**
     * Set true when onBindViewHolder starts a load; while it is true, no other ad row begins
     * loading.
     */
    var adLoading = false

    /**
     * False while the user drags; onBindViewHolder checks it before starting a load.
     */
    var adVisible = true
    /**
     * Set once, at the first idle scroll state that finds a grid layout manager.
     */
    private var firstVisiblePos = -1
    private var lastVisiblePos = -1

    /**
     * Stores the visibility flag first, so passing false, or -1 as either bound, only updates the
     * flag. Otherwise it re-binds every ad row in first..last that has no loaded ad and is neither
     * loading nor finished, which lets onBindViewHolder start its load. For example, first 3, last
     * 8 and an unloaded AdBean at 5 lead to just notifyItemChanged(5).
     */
    fun refreshUnloadedAds(pFirst: Int, pLast: Int, pVisible: Boolean) {
        adVisible = pVisible

        val first = pFirst
        val last = pLast
        if (!adVisible) return
        if (first == -1) return
        if (last == -1) return

        val unloadedPositions = displayList.withIndex()
            .filter { (index, item) -> index in first..last && item is AdBean && item.loadedAd == null && !item.loading && !item.finished } // 只处理未加载的广告
            .map { (index, _) -> index } // 提取位置

        unloadedPositions.forEach { position ->
            notifyItemChanged(position)
        }
    }

    // 初始化
    abstract fun prepareAd()

    // 计算广告位置时调用
    abstract fun prepareData()

    // 获取广告和数据一行显示的数量
    abstract fun getSpanCount(): Int

    // 获取两个广告之间的数据行数
    abstract fun getColumnCountForAd(): Int

    // item布局
    abstract fun getItemLayoutId(): Int

    // ad布局
    abstract fun getAdLayoutId(): Int

    // 绑定item
    abstract fun bindItem(holder: BaseViewHolder, item: T)

    companion object {
        @JvmStatic
        fun <T : Any> setDataList(adapter: BaseListAdAdapter<T>, dataList: MutableList<T>) {
            val mItems = adapter.items
            val mDisplayList = adapter.displayList

            mDisplayList.clear()
            mItems.clear()

            // Empty data shows only the placeholder row, with no ad.
            if (dataList.isEmpty()) {
                mDisplayList.add(EmptyItem())
            } else {
                adapter.prepareData()
                // Integer division: 5 items with span 2 give 2 rows, so the ad-at-end branch below
                // applies.
                val rows = dataList.size / adapter.getSpanCount()
                adapter.prepareData()
                if (rows <= 2) {
                    mDisplayList.addAll(dataList)
                    mDisplayList.add(AdBean())
                } else {
                    var index = 0
                    var adCount = 0
                    // Ads are inserted before certain item indices, so an ad never follows the
                    // last item here.
                    dataList.forEach { item ->
                        adapter.prepareData()
                        // adIndex counts items, not rows. With spacing 3 and span 2 the targets
                        // are 4, 10, 16, and so on, and adCount advances only when one is hit. For
                        // example, 10 items give items 0-3, ad, items 4-9, since 10 is never
                        // reached.
                        if (2 != adapter.getColumnCountForAd()) {
                            val adIndex = (adapter.getColumnCountForAd() * adCount + 2) * adapter.getSpanCount()
                            adapter.prepareData()
                            if (index == adIndex) {
                                mDisplayList.add(AdBean())
                                adCount++
                            }
                            mDisplayList.add(item)
                        } else {
                            // With spacing 2 and span 3, ads land before items 6, 12, 18; index 0
                            // is excluded so the list never starts with an ad.
                            if (index % (adapter.getColumnCountForAd() * adapter.getSpanCount()) == 0 && index != 0) {
                                mDisplayList.add(AdBean())
                            }
                            mDisplayList.add(item)
                        }
                        index++
                    }
                }
            }

            adapter.notifyDataSetChanged()
            mItems.addAll(dataList)
        }
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    /**
     * The placeholder maps to 0, which onCreateViewHolder handles in its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = displayList[position]) {
            is AdBean -> typeAd
            is EmptyItem -> 0
            else -> typeItem
        }
    }

    /**
     * Does nothing for a null view. getSpanCount must already return the final column count, since
     * both the grid and the span lookup read it.
     */
    fun init(pRecyclerView: RecyclerView?) {
        if (pRecyclerView == null) return
        pRecyclerView.adapter = this
        val gridLayoutManager = GridLayoutManager(context, getSpanCount())
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Data items take one column; ad and empty rows take the whole row.
                return if (getItemViewType(position) == typeItem) 1 else getSpanCount()
            }
        }
        pRecyclerView.layoutManager = gridLayoutManager

        pRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Retry posted at the last idle state, kept so a new drag can cancel it.
            private var pendingRefresh: Runnable? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // While dragging, rows bound mid-scroll start no ad loads, and a retry still
                    // pending is dropped.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        pRecyclerView.removeCallbacks(pendingRefresh)
                        refreshUnloadedAds(-1, -1, false)
                    }

                    // If the layout manager is not a grid, the range stays -1 and the delayed call
                    // only sets adVisible back to true.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

                        var pFirst = -1
                        var pLast = -1
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            pFirst = layoutManager.findFirstVisibleItemPosition()
                            pLast = layoutManager.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = pFirst
                                lastVisiblePos = pLast
                            }
                        }
                        val refreshRunnable = Runnable { refreshUnloadedAds(pFirst, pLast, true) }
                        pendingRefresh = refreshRunnable
                        pRecyclerView.postDelayed(refreshRunnable, 1000)
                    }
                }
            }
        })
    }

    /**
     * Dispatches on the holder class; the position always indexes displayList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {
                val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
                container?.removeAllViews()
            }
            is ItemViewHolder -> {
                val item = displayList[position]
                // Unchecked cast: entries that are neither ads nor the placeholder come from the T
                // list given to setDataList.
                @Suppress("UNCHECKED_CAST") bindItem(holder, item as T)

                // A click handler is attached only if itemClickListener is set when the row binds.
                if (itemClickListener != null) {
                    ViewClickUtils.setClickListener(holder.itemView, ItemClickCallback(this, item))
                }
                itemLongClickListener?.let { listener -> holder.itemView.setOnLongClickListener { listener(item); true } }
                // Each id in clickViewIds is looked up in the row; ids absent from the layout are
                // skipped.
                if (clickViewIds != null && clickViewIds!!.isNotEmpty() && childClickListener != null) {
                    clickViewIds!!.forEach { viewId ->
                        holder.itemView.findViewById<View>(viewId)?.let {
                            ViewClickUtils.setClickListener(it, ChildClickCallback(this, viewId, item))
                        }
                    }
                }
                if (clickViewIds != null && clickViewIds!!.isNotEmpty() && childLongClickListener != null) {
                    clickViewIds!!.forEach { viewId ->
                        holder.itemView.findViewById<View>(viewId)?.let {
                            // A tap goes to the child long-click listener unless a child click listener takes it.
                            if (childClickListener == null) ViewClickUtils.setClickListener(it, ChildLongClickCallback(this, viewId, item))
                            else it.setOnLongClickListener { v -> ChildLongClickCallback(this, viewId, item)(v); true }
                        }
                    }
                }
            }

            is AdViewHolder -> {
                val item = displayList[position] as AdBean
                // The subclass hook runs on every ad bind, before any loading decision.
                prepareAd()
                val adContainer = holder.itemView.findViewById<ViewGroup>(R.id.viewAd)
                if (adContainer != null) {
                    // Clears whatever a recycled holder showed before.
                    adContainer.removeAllViews()
                    if (item.loadedAd?.getAdView() != null) {
                        if (AdConfig.isAdEnabled()) {
                            item.loadedAd?.getAdView()?.let {
                                val parent = it.parent
                                // A view can have only one parent, and addView throws if the ad
                                // view is still attached to another container, so it is detached
                                // first.
                                if (parent is ViewGroup) {
                                    parent.removeView(it)
                                }
                            }
                            adContainer.addView(item.loadedAd?.getAdView())
                        }
                    } else {
                        // An ad that has loaded but has no view yet is rendered into the container
                        // through showLoadedAd.
                        if (item.loadedAd != null) {
                            if (AdConfig.isAdEnabled()) {
                                showLoadedAd(context, adContainer, item.loadedAd!!, AdAttachCallback(item))
                            }
                        } else {
                            // Starts a load only if the ad has not finished, is not loading and
                            // has not failed, the list is not being dragged, and no other load is
                            // running. Both flags are set before the call, so a re-bind in the
                            // meantime cannot start a second load.
                            if (!item.finished && !item.loading && !item.failed && adVisible && !adLoading) {
                                item.loading = true
                                adLoading = true
                                loadAd(
                                    context,
                                    adContainer,
                                    AdSource.DEFAULT,
                                    AdLoadedCallback(item, adContainer, this),
                                    AdFailedCallback(item, adContainer, this)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * View type 0 and any unknown type inflate the placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeAd -> {
                val view = LayoutInflater.from(parent.context).inflate(getAdLayoutId(), parent, false)
                AdViewHolder(view)
            }
            typeItem -> {
                val view = LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false)
                ItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }
}
