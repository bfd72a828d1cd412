/*
 * An immutable car record that @Keep protects from shrinking.
 */
package com.meltezo.map.utils

import androidx.annotation.Keep

@Keep
data class CarBean(val id: String, val number: String, val power: String, val etc:Boolean) {

}
