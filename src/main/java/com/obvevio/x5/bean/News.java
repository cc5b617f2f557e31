/*
 * News item that can travel between Android components as a Parcelable. writeToParcel writes all
 * fifteen fields in declaration order, and the Parcel constructor, called by CREATOR, reads them
 * back in the same order, using readInt for ints and readString for strings; a new field must go
 * into both at the same position.
 */
package com.obvevio.x5.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class News implements Parcelable{
    public int id;
    public String title;
    public int num;
    public String foldername;
    /**
     * photourl, photoUrl and photourl_ are three separate fields, since Java names are
     * case-sensitive, and each is parceled on its own.
     */
    public String photourl;
    public String photoUrl;//活动
    public String photourl_;//活动
    public String adddate;
    public int hits;
    public String intro;//促销中描述
    public String author;
    public int ks_zxlb;
    public int ks_zxlbid;
    public String articlecontent;

    /**
     * Changes is the last value both written and read.
     */
    public int Changes;

    /**
     * Only constructor; it needs a Parcel, so no instance can be built with a plain new News().
     */
    protected News(Parcel in) {
        id = in.readInt();
        title = in.readString();
        num = in.readInt();
        foldername = in.readString();
        photourl = in.readString();
        photoUrl = in.readString();
        photourl_ = in.readString();
        adddate = in.readString();
        hits = in.readInt();
        intro = in.readString();
        author = in.readString();
        ks_zxlb = in.readInt();
        ks_zxlbid = in.readInt();
        articlecontent = in.readString();
        Changes=in.readInt();
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(num);
        dest.writeString(foldername);
        dest.writeString(photourl);
        dest.writeString(photoUrl);
        dest.writeString(photourl_);
        dest.writeString(adddate);
        dest.writeInt(hits);
        dest.writeString(intro);
        dest.writeString(author);
        dest.writeInt(ks_zxlb);
        dest.writeInt(ks_zxlbid);
        dest.writeString(articlecontent);
        dest.writeInt(Changes);
    }
}
