/*
 * Product line that Android can pass between components as a Parcelable; the price fields are
 * strings and amount is an int. The parcel order is photourl, title, attr, amount, dingjin,
 * danjia, yingfudingjin, zongjia, which differs from declaration order, and writeToParcel and the
 * Parcel constructor must both keep it.
 */
package com.obvevio.x5.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrePayProduct implements Parcelable {
    public String photourl;
    public String attr;
    public String title;
    public String danjia;
    public String dingjin;
    public String yingfudingjin;
    public String zongjia;
    public int amount;

    /**
     * Only constructor, called through CREATOR; reading out of writeToParcel's order would put
     * strings into the wrong fields or misread amount.
     */
    protected PrePayProduct(Parcel in) {
        photourl = in.readString();
        title = in.readString();
        attr = in.readString();
        amount = in.readInt();
        dingjin = in.readString();
        danjia = in.readString();
        yingfudingjin = in.readString();
        zongjia = in.readString();
    }

    public static final Creator<PrePayProduct> CREATOR = new Creator<PrePayProduct>() {
        @Override
        public PrePayProduct createFromParcel(Parcel in) {
            return new PrePayProduct(in);
        }

        @Override
        public PrePayProduct[] newArray(int size) {
            return new PrePayProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photourl);
        dest.writeString(title);
        dest.writeString(attr);
        dest.writeInt(amount);
        dest.writeString(dingjin);
        dest.writeString(danjia);
        dest.writeString(yingfudingjin);
        dest.writeString(zongjia);
    }
}
