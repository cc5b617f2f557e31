/*
 * Carries one vehicle's detail fields and converts them to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 车辆详细信息
 *
 * */
data class Motor2(val id: Int = 0,
                  val title: String = "",
                  val ppname: String = "",
                  val fupinpai: String = "",
                  val photourl: String = "",
                  val shuxing: String = "",
                  val pingjunjia: String = "",
                  val salenum: Int? = 0,
                  val zongjia: String = "",
                  val dingjin: String = "",
                  var productname: String = ""
) : Parcelable {
    /**
     * Each read must match the order in writeToParcel; one mismatch shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // a leading flag tells whether salenum is present
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(ppname)
        writeString(fupinpai)
        writeString(photourl)
        writeString(shuxing)
        writeString(pingjunjia)
        // salenum is nullable, so a marker precedes it: 5 writes 1 then 5, while null writes only
        // 0.
        if (salenum != null) {
            writeInt(1)
            writeInt(salenum)
        } else {
            writeInt(0)
        }
        writeString(zongjia)
        writeString(dingjin)
        writeString(productname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Motor2> = object : Parcelable.Creator<Motor2> {
            override fun createFromParcel(source: Parcel): Motor2 = Motor2(source)
            override fun newArray(size: Int): Array<Motor2?> = arrayOfNulls(size)
        }
    }
}
