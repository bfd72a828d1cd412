package com.meltezo.map.net.bean

import androidx.annotation.Keep

/** A tab: its type id (also the search word or travel mode) and its title. */
@Keep
data class HomeTabBean(val type: String?, val name: String?)
