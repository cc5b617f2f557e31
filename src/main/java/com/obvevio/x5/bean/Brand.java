package com.obvevio.x5.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品牌. Lists of brands come from the server; a Brand with id -1 is a letter or section header
 * that the list screens insert themselves, with the letter as its title.
 */
public class Brand implements Parcelable {
    public int id;
    public String title;
    public String photourl;
    public String content;

    public Brand(int id, String title) {
        this(id, title, "", "");
    }

    public Brand(int id, String title, String photourl) {
        this(id, title, photourl, "");
    }

    public Brand(int id, String title, String photourl, String content) {
        this.id = id;
        this.title = title;
        this.photourl = photourl;
        this.content = content;
    }

    protected Brand(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        title = in.readString();
        photourl = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(photourl);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
