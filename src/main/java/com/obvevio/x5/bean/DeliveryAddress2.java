/*
 * Address record that Android can pass between components as a Parcelable. writeToParcel writes
 * the eight strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. isCheck is not written, so a rebuilt copy starts with false.
 */
package com.obvevio.x5.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddress2 implements Parcelable {
    public String id;
    public String contactMan;//联系人姓名
    public String address;
    public String mobile;
    public String qq;
    public String province;
    public String city;
    public String diqu;//县区

    public boolean isCheck;

    /**
     * The only constructor takes a Parcel, so there is no no-argument constructor; reads must
     * follow writeToParcel's order exactly or values land in the wrong fields.
     */
    protected DeliveryAddress2(Parcel in) {
        id = in.readString();
        contactMan = in.readString();
        address = in.readString();
        mobile = in.readString();
        qq = in.readString();
        province = in.readString();
        city = in.readString();
        diqu = in.readString();
    }

    public static final Creator<DeliveryAddress2> CREATOR = new Creator<DeliveryAddress2>() {
        @Override
        public DeliveryAddress2 createFromParcel(Parcel in) {
            return new DeliveryAddress2(in);
        }

        @Override
        public DeliveryAddress2[] newArray(int size) {
            return new DeliveryAddress2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(contactMan);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeString(qq);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(diqu);
    }
}
