package com.meltezo.map.net.bean

import androidx.annotation.Keep

/** A schedule reminder: its id, title and reminder time in milliseconds. */
@Keep
data class ScheduleChildBean(val id: Long, val title: String, val date: Long)
