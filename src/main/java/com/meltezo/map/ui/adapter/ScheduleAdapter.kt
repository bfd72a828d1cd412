/*
 * Shows a list of schedule entries with one ad row and an empty placeholder, and loads that ad
 * lazily. setDataList rebuilds items from the given entries, reusing a single ScheduleAdBean so an
 * ad already loaded survives a data reset. ScheduleScrollListener drives refreshUnloadedAds, which
 * re-binds the ad row once scrolling settles. onBindViewHolder then shows a loaded ad or starts a
 * load, guarded by adLoading and adVisible. Data rows show a formatted reminder time, the title
 * and, in edit mode, a delete icon.
 */
package com.meltezo.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ad.loadAd
import ad.showLoadedAd
import com.whxm.map.R
import com.meltezo.map.net.bean.ScheduleChildBean
import config.AdConfig
import listener.ScheduleListener
import schedule.AdHiddenCallback
import schedule.AdShownCallback
import schedule.DeleteScheduleClick
import schedule.ScheduleAdAttachCallback
import schedule.ScheduleAdBean
import schedule.ScheduleAdSource
import schedule.ScheduleAdViewHolder
import schedule.ScheduleDataViewHolder
import schedule.ScheduleEmptyItem
import schedule.ScheduleEmptyViewHolder
import utils.ViewClickUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleAdapter(val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typeAd = 1
    private val typeData = 2
    private val items = mutableListOf<Any>()
    private val dataList = mutableListOf<ScheduleChildBean>()
    /**
     * Created once and kept across setDataList calls, so the same ad state and loaded ad are
     * reused.
     */
    private var adItem: ScheduleAdBean? = null
    var adLoading = false
    /**
     * Read at bind time, so rows show or hide the delete icon only when they are bound again.
     */
    var editMode = false
    var scheduleListener: ScheduleListener? = null

    var adVisible = true
    /**
     * Written by ScheduleScrollListener at the first idle state that finds a linear layout
     * manager.
     */
    var firstVisiblePos = -1
    var lastVisiblePos = -1
    /**
     * Records visibility first, so false, or -1 as either bound, only updates the flag. Otherwise
     * it re-binds every ScheduleAdBean row in first..last that has no loaded ad and is neither
     * loading nor finished, so onBindViewHolder can start its load.
     */
    fun refreshUnloadedAds(pFirst: Int, pLast: Int, pVisible: Boolean) {
        adVisible = pVisible

        val first = pFirst
        val last = pLast
        if (!adVisible) return
        if (first == -1) return
        if (last == -1) return

        val unloadedPositions = items.withIndex()
            .filter { (index, item) -> index in first..last && item is ScheduleAdBean && item.loadedAd == null && !item.loading && !item.finished } // 只处理未加载的广告
            .map { (index, _) -> index } // 提取位置

        unloadedPositions.forEach { position ->
            notifyItemChanged(position)
        }
    }

    /**
     * Places the single ad by list size. An empty list gives the ad, then the placeholder. More
     * than two entries put the ad after the third, so 5 entries become d0, d1, d2, ad, d3, d4. One
     * or two entries put the ad last.
     */
    fun setDataList(pList: List<ScheduleChildBean>) {
        items.clear()
        dataList.clear()
        if (adItem == null) {
            adItem = ScheduleAdBean()
        }
        adItem?.let { ad ->
            if (pList.isEmpty()) {
                items.add(ad)
                items.add(ScheduleEmptyItem())
            } else if (pList.size > 2) {
                pList.forEachIndexed { index, item ->
                    items.add(item)
                    if (index == 2) {
                        items.add(ad)
                    }
                }
            } else {
                items.addAll(pList)
                items.add(ad)
            }
        }
        // dataList keeps the entries alone, without the ad or placeholder.
        dataList.addAll(pList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 0 is the placeholder type, matched by the first branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ScheduleEmptyItem -> 0
            is ScheduleAdBean -> typeAd
            else -> typeData
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduleAdViewHolder -> {
                val item = items[position] as ScheduleAdBean
                val adContainer = holder.itemView.findViewById<ViewGroup>(R.id.must_ad_fl)
                // While any load is running, the ad row is left as it was, not even cleared.
                if (adLoading) return
                if (adContainer != null) {
                    adContainer.removeAllViews()
                    if (item.loadedAd?.getAdView() != null) {
                        if (AdConfig.isAdEnabled()) {
                            item.loadedAd?.getAdView()?.let {
                                val parent = it.parent
                                // Detached first because a view that still has a parent cannot be
                                // added to another container.
                                if (parent is ViewGroup) {
                                    parent.removeView(it)
                                }
                            }
                            adContainer.addView(item.loadedAd?.getAdView())
                        }
                    } else {
                        if (item.loadedAd != null) {
                            if (AdConfig.isAdEnabled()) {
                                showLoadedAd(context, adContainer, item.loadedAd!!, ScheduleAdAttachCallback(item))
                            }
                        } else {
                            // Starts a load only if the ad has not finished, is not loading and
                            // has not failed, the list is not being dragged, and no other load is
                            // running. Both flags are set before the call.
                            if (!item.finished && !item.loading && !item.failed && adVisible && !adLoading) {
                                item.loading = true
                                adLoading = true
                                loadAd(
                                    context,
                                    adContainer,
                                    ScheduleAdSource.DEFAULT,
                                    AdShownCallback(item, adContainer, this),
                                    AdHiddenCallback(item, adContainer, this)
                                )
                            }
                        }
                    }
                }
            }

            is ScheduleDataViewHolder -> {
                val item = items[position] as ScheduleChildBean
                val dTime = holder.itemView.findViewById<TextView>(R.id.must_time_tv)
                val dContent = holder.itemView.findViewById<TextView>(R.id.must_content_tv)
                val dIcon = holder.itemView.findViewById<View>(R.id.must_delete_any)

                dTime?.let {
                    // Formats the entry date as year-month-day hour:minute in the device locale,
                    // after a fixed label.
                    it.text = "提醒时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.date)
                }
                dContent?.let {
                    it.text = item.title
                }
                if (editMode) {
                    dIcon?.visibility = View.VISIBLE
                } else {
                    dIcon?.visibility = View.GONE
                }
                // The delete handler is attached whether or not the icon is visible.
                dIcon?.let {
                    ViewClickUtils.setClickListener(it, DeleteScheduleClick(this, item))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_empty, parent, false)
                ScheduleEmptyViewHolder(view)
            }
            typeAd -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_ad, parent, false)
                ScheduleAdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_data, parent, false)
                ScheduleDataViewHolder(view)
            }
        }
    }
}
