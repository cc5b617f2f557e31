/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage): a share thumbnail given
 * as an image URL, a drawable resource id or a bitmap; it keeps what it is given.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    @Override
    public String toString() {
        return "UMImage{" + source + "}";
    }
}
