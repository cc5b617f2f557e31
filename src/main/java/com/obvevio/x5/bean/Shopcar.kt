/*
 * Carries one cart line as a Parcelable, so it can be passed between Android components in a
 * Bundle or Intent. writeToParcel writes the fourteen fields in constructor order, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable

data class Shopcar(
    val id: Int,
    val title: String,
    val PhotoUrl: String,
    val proid: Int,
    val cartid: Int,
    val companyName: String,
    val companyuserid: Int,
    val attr: String,
    val attrid: Int,
    var num: Int,
    val dingjin: String,
    val danjia: String,
    val yingfudingjin: String,
    val zongjia: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(PhotoUrl)
        parcel.writeInt(proid)
        parcel.writeInt(cartid)
        parcel.writeString(companyName)
        parcel.writeInt(companyuserid)
        parcel.writeString(attr)
        parcel.writeInt(attrid)
        // num is a var, so the count written here is whatever the line holds at parcel time.
        parcel.writeInt(num)
        parcel.writeString(dingjin)
        parcel.writeString(danjia)
        parcel.writeString(yingfudingjin)
        parcel.writeString(zongjia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shopcar> {
        override fun createFromParcel(`in`: Parcel): Shopcar {
            // The read order must match writeToParcel exactly. A null string fails the !! check
            // with a NullPointerException.
            return Shopcar(`in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readInt(), `in`.readInt(), `in`.readString()!!,
                `in`.readInt(), `in`.readString()!!, `in`.readInt(), `in`.readInt(),
                `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Shopcar?> {
            return arrayOfNulls<Shopcar>(size)
        }
    }


}
