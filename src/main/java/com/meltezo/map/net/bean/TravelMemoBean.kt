package com.meltezo.map.net.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A travel memo, kept in the JSON list under "TRAVEL_MEMO"; times are in milliseconds, 0 = never edited. */
@Keep
data class TravelMemoBean(
    val title: String,
    val content: String,
    val createTime: Long,
    val updateTime: Long,
) : Serializable
