/*
 * Carries one product line of an order and moves it between Android components as a Parcelable.
 * writeToParcel writes the nine constructor values in a fixed sequence, and
 * CREATOR.createFromParcel reads them back by position, so both sequences must change together
 * whenever a property is added or reordered.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderProduct(var proid: Int, var photourl: String, var productname: String, var attributecart: String, var price: String, var amount: Int, var dingjin: String, var itemid: Int, var ks_iscj: Int) : Parcelable {

    /** The product title and line total as the merchant's old order page reads them (not parcelled). */
    @JvmField var title: String? = null
    @JvmField var totalprice: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(proid)
        parcel.writeString(photourl)
        parcel.writeString(productname)
        parcel.writeString(attributecart)
        parcel.writeString(price)
        parcel.writeInt(amount)
        parcel.writeString(dingjin)
        parcel.writeInt(itemid)
        parcel.writeInt(ks_iscj)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            // Each readString result is forced non-null. This holds for parcels made by
            // writeToParcel, because the constructor types make every written string non-null; a
            // null at any of those positions would throw here.
            return OrderProduct(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
