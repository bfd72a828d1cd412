/*
 * Single-column list adapter that binds each search result as a title plus a space-joined address
 * line, with its ad and data hooks left empty.
 */
package com.meltezo.map.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.whxm.map.R
import poi.PoiBean

/** Results and history rows of the special search screen; [keyword] is the text last searched. */
class SpecialSearchAdapter(activity: FragmentActivity) : BaseListAdAdapter<PoiBean>(activity) {
    @JvmField
    var keyword = ""

    fun setList(list: List<PoiBean>) = setDataList(this, list.toMutableList())

    override fun prepareAd() {}

    override fun prepareData() {}

    override fun getSpanCount() = 1

    override fun getColumnCountForAd() = 2

    override fun getItemLayoutId() = R.layout.item_search

    override fun getAdLayoutId() = R.layout.item_channel_ad

    override fun bindItem(holder: BaseViewHolder, item: PoiBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_title)?.text = item.name
        // listOfNotNull drops missing parts before joining, so city "A", no district name and
        // address "B" give "A B" with no stray spaces; safe calls skip views the layout lacks.
        holder.itemView.findViewById<TextView>(R.id.tv_address)?.text =
            listOfNotNull(item.city, item.adName, item.address).joinToString(" ")
    }
}
