/*
 * Holds one order with its products and lets it be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the nine scalar fields in declaration order, then the product count, then
 * each product, and createFromParcel must read them back in that exact order. A field added to one
 * side must be added to the other at the same position. The amount field is not written, so it is
 * null after a round trip.
 */
package com.obvevio.x5.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的订单数据结构
 */
data class Order(var id: Int,
                 var orderid: String,
                 var inputer: String?,
                 var contactman: String,
                 var inputtime: String,
                 var nousecouponmoney: String,
                 var moneyreceipt: String,
                 var button: String,
                 var zhuangtai: String,
                 var productlist: List<OrderProduct>) : Parcelable {
    /** The old order list's order-level amount, read as a field (not parcelled). */
    @JvmField var amount: Int? = null

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val id = parcel.readInt()
            val orderid = parcel.readString()
            val inputer = parcel.readString()
            val contactman = parcel.readString()
            val inputtime = parcel.readString()
            val nousecouponmoeny = parcel.readString()
            val moneyreceipt = parcel.readString()
            val text = parcel.readString()
            val zhuangtai = parcel.readString()
            // Reads as many products as writeToParcel counted, each consuming its own fields from
            // the current parcel position.
            var size = parcel.readInt()
            val productlist = mutableListOf<OrderProduct>()
            while (size != 0) {
                productlist.add(OrderProduct.CREATOR.createFromParcel(parcel))
                size--
            }
            // The !! casts throw if any string other than inputer was written as null.
            return Order(
                id, orderid!!, inputer, contactman!!, inputtime!!,
                nousecouponmoeny!!, moneyreceipt!!, text!!, zhuangtai!!, productlist
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(orderid)
        parcel.writeString(inputer)
        parcel.writeString(contactman)
        parcel.writeString(inputtime)
        parcel.writeString(nousecouponmoney)
        parcel.writeString(moneyreceipt)
        parcel.writeString(button)
        parcel.writeString(zhuangtai)
        // The count goes before the products so the reader knows how many to rebuild.
        parcel.writeInt(productlist.size)
        for (i in productlist) {
            i.writeToParcel(parcel, 0)
        }
    }

    /**
     * 按“|”拆分button，倒序后取下标index的按钮文字，超出范围时返回空字符串
     */
    fun getButtonText(index: Int): String {
        val buttons = this.button.split("|")
        return if (buttons.size > index) {
            // For button "a|b|c", index 0 gives "c" and index 3 gives "".
            buttons.reversed()[index]
        } else {
            ""
        }
    }
}
