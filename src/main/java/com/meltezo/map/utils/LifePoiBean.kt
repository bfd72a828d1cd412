/*
 * An immutable record pairing an id and a name with a drawable resource id, protected from
 * shrinking by @Keep.
 */
package com.meltezo.map.utils

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class LifePoiBean(
    val id: String,
    val name: String,
    @DrawableRes
    @SuppressLint("SupportAnnotationUsage")
    val res: Int
) {

}
