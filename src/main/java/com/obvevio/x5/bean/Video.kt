/*
 * Carries a video record across Android component or process boundaries via Parcel: writeToParcel
 * flattens the eleven properties in constructor order, and the CREATOR companion rebuilds a Video
 * by reading them back in that same order.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val id: Int,
    var title: String? = null, val photourl: String, val spurl: String, val channelid: Int,
    val dianzan: String?, val hits: String?, val zpxh: String?,val a1: String?, val a2: String?, val a3: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Reads must mirror writeToParcel exactly; photourl and spurl use !! because they are
            // non-null properties, so a parcel holding null in those slots throws
            // NullPointerException.
            return Video(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this write order without changing createFromParcel would shift values into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(photourl)
        parcel.writeString(spurl)
        parcel.writeInt(channelid)
        parcel.writeString(dianzan)
        parcel.writeString(hits)
        parcel.writeString(zpxh)
        parcel.writeString(a1)
        parcel.writeString(a2)
        parcel.writeString(a3)
    }
}
