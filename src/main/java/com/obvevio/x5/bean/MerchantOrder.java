/*
 * Carries a merchant's order and its product lines through an Android Parcel so that one screen
 * can hand the order to another. The Parcel constructor reads the fields back in the same sequence
 * that writeToParcel writes them. CREATOR is the hook Android calls to rebuild an instance, and
 * OrderProduct.CREATOR rebuilds each product in the list.
 */
package com.obvevio.x5.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商家订单: an order as the merchant sees it, with its products. Handed between screens as the
 * "bean" extra.
 */
public class MerchantOrder implements Parcelable {
    public int id;
    public String orderid;
    /** 订单状态 */
    public String zhuangtai;
    /** 付款状态 */
    public String fukuan;
    /** 买方 */
    public String maifang;
    public String ordertime;
    public String yingfujine;
    public String yishoujine;
    public String zongjine;
    public List<OrderProduct> orderproduct;

    /**
     * Only CREATOR calls this constructor. A field added to or moved in writeToParcel must be read
     * at the same position here, or every later field is read from the wrong slot.
     */
    protected MerchantOrder(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        orderid = in.readString();
        zhuangtai = in.readString();
        fukuan = in.readString();
        maifang = in.readString();
        ordertime = in.readString();
        yingfujine = in.readString();
        yishoujine = in.readString();
        zongjine = in.readString();
        // createTypedArrayList reads back what writeTypedList wrote, building each element through
        // OrderProduct.CREATOR. A list written as null comes back as null, not as an empty list.
        orderproduct = in.createTypedArrayList(OrderProduct.CREATOR);
    }

    public String getOrderid() {
        return orderid;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public String getOrdertime() {
        return ordertime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderid);
        dest.writeString(zhuangtai);
        dest.writeString(fukuan);
        dest.writeString(maifang);
        dest.writeString(ordertime);
        dest.writeString(yingfujine);
        dest.writeString(yishoujine);
        dest.writeString(zongjine);
        dest.writeTypedList(orderproduct);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public static final Creator<MerchantOrder> CREATOR = new Creator<MerchantOrder>() {
        @Override
        public MerchantOrder createFromParcel(Parcel in) {
            return new MerchantOrder(in);
        }

        @Override
        public MerchantOrder[] newArray(int size) {
            return new MerchantOrder[size];
        }
    };
}
