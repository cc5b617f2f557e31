/*
 * Holds one timeline entry and lets it be passed between Android components as a Parcelable.
 * Derived properties split the pipe-separated photo strings into lists and map the chenghao code
 * to a drawable id. writeToParcel and CREATOR.createFromParcel must handle the constructor fields
 * in the same order and with the same types, so a new field needs the same position in both.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.obvevio.x5.R

data class Timeline(
    var id: Int,
    var infoid: Int,
    var channelid: Int,
    var title: String,
    var intro: String,
    var photourl: String,
    var minphotourl: String,
    var classid: Int,
    var inputer: String,
    var dianzan: Int,
    var userid: Int,
    var realname: String,
    var username: String,
    var chenghao: String?,
    var userface: String,
    var hits: Int,
    var ppname: String,
    var productname: String,
    var ppid: String,
    var productid: String,
    var picurls: String,
    var productpic: String,
    var isguanzhu: Int,
    var adddate: String,
    var iscuxiao: Int,
    var sex: String = "",
    var rzproinfo: String = "",
    var a1: String,
    var a2: String,
    var a3: String,
    var fsurl: String,
    var content: String,
    var pics: List<String>? = null,
    var ks_pingjunjia: String,
    var ks_score: String,
    var ks_proid: Int,
    var plcount: Int
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so the data-class equals, hashCode and
     * copy ignore it, it is not parceled, and it is false again after a parcel round trip.
     */
    var hasZan: Boolean = false

    /**
     * Builds an empty entry with only the channel set: ints are 0, strings are empty, and pics is
     * null so that picArray builds the list on first read.
     */
    constructor(channelid: Int) : this(
        0,
        0,
        channelid,
        "",
        "",
        "",
        "",
        0,
        "",
        0,
        0,
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        null,
        "",
        "",
        0,
        0
    ) {
        this.channelid = channelid
    }

    /**
     * Builds the list once and caches it in pics, so later changes to minphotourl or photourl are
     * not reflected until pics is reset to null.
     */
    val picArray: List<String>
        get() {
            if (pics == null) {
                // Thumbnails win over full photos, so minphotourl "a.jpg|b.jpg" gives ["a.jpg",
                // "b.jpg"] whatever photourl holds.
                if(!TextUtils.isEmpty(minphotourl)){
                    pics = minphotourl.split("|")
                }
                else{
                    // The length check matters because "".split("|") returns a list holding one
                    // empty string, not an empty list.
                    pics = if(photourl.length > 0) photourl.split("|") else ArrayList()
                }
            }
            return pics!!
        }

    /**
     * Not cached, and there is no empty check, so an empty photourl yields one empty-string
     * element.
     */
    val largePicArray: List<String>
        get() = photourl.split("|")

    /**
     * Codes "1" to "5" select a drawable, while null or any other value gives 0, which is not a
     * resource id.
     */
    val chenhaoRes: Int
        get() = if (chenghao == null) {
            0
        } else when (chenghao) {
            "1" -> R.drawable.chenghao1
            "2" -> R.drawable.chenghao2
            "3" -> R.drawable.chenghao3
            "4" -> R.drawable.chenghao4
            "5" -> R.drawable.chenghao5
            else -> 0
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null chenghao is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.infoid)
        dest.writeInt(this.channelid)
        dest.writeString(this.title)
        dest.writeString(this.intro)
        dest.writeString(this.photourl)
        dest.writeString(this.minphotourl)
        dest.writeInt(this.classid)
        dest.writeString(this.inputer)
        dest.writeInt(this.dianzan)
        dest.writeInt(this.userid)
        dest.writeString(this.realname)
        dest.writeString(this.username)
        dest.writeString(this.chenghao)
        dest.writeString(this.userface)
        dest.writeInt(this.hits)
        dest.writeString(this.ppname)
        dest.writeString(this.productname)
        dest.writeString(this.ppid)
        dest.writeString(this.productid)
        dest.writeString(this.picurls)
        dest.writeString(this.productpic)
        dest.writeInt(this.isguanzhu)
        dest.writeString(this.adddate)
        dest.writeInt(this.iscuxiao)
        dest.writeString(this.sex)
        dest.writeString(this.rzproinfo)
        dest.writeString(this.a1)
        dest.writeString(this.a2)
        dest.writeString(this.a3)
        dest.writeString(this.fsurl)
        dest.writeString(this.content)
        // A null pics is written as a marker that createStringArrayList reads back as null, so the
        // cache stays unset after the round trip.
        dest.writeStringList(this.pics)
        dest.writeString(this.ks_pingjunjia)
        dest.writeString(this.ks_score)
        dest.writeInt(this.ks_proid)
        dest.writeInt(this.plcount)
    }

    companion object CREATOR : Parcelable.Creator<Timeline> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Timeline {
            // Every string except chenghao goes through !!, so a null read for any other field
            // throws a NullPointerException here.
            return Timeline(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Timeline?> {
            return arrayOfNulls(size)
        }
    }
}
