// Stand-in for the maker's extra-info view (a server-fed view, not rebuilt here): a plain vertical list of text rows; a row with a link can be clicked.
package com.hncj.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    class ExtraInfo(
        var title: String? = null,
        var content: String? = null,
        var link: String? = null,
    )

    init {
        orientation = VERTICAL
    }

    /** Shows one row per item ("title：content"); hidden when there is none. */
    fun show(items: List<ExtraInfo>, onClick: (ExtraInfo) -> Any?) {
        removeAllViews()
        for (item in items) {
            val row = TextView(context)
            row.text = listOfNotNull(item.title, item.content).joinToString("：")
            if (item.link != null) {
                row.setOnClickListener { onClick(item) }
            }
            addView(row)
        }
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }
}
