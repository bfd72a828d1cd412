/*
 * Immutable place value that Android can pass through a Parcel; every field may be null except
 * type, which defaults to 0.
 */
package com.meltezo.map.net.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A picked place: passed between screens as an extra and kept as JSON lists per search type. */
@Keep
data class AddressBean(
    val name: String?,
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val city: String?,
    val type: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        // Coordinates go through writeValue rather than writeDouble, so a null Double survives the
        // trip and reads back as null.
        dest.writeValue(lat)
        dest.writeValue(lng)
        dest.writeString(city)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = object : Parcelable.Creator<AddressBean> {
            // Fields must be read in exactly the order writeToParcel wrote them (name, address,
            // lat, lng, city, type), since a mismatch would shift every later field.
            override fun createFromParcel(source: Parcel): AddressBean {
                val loader = AddressBean::class.java.classLoader
                return AddressBean(
                    source.readString(),
                    source.readString(),
                    source.readValue(loader) as Double?,
                    source.readValue(loader) as Double?,
                    source.readString(),
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
        }
    }
}
