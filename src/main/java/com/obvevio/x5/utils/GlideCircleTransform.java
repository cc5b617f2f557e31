/*
 * Adapts CircleTransform to Glide's BitmapTransformation. The incoming bitmap is wrapped as a
 * pooled resource, passed to CircleTransform, and the resulting bitmap is unwrapped.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.obvevio.x5.widget.transform.CircleTransform;

/**
 * Round crop for Glide (old screens), done by widget.transform.CircleTransform.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private final CircleTransform circle;

    public GlideCircleTransform(Context context) {
        super(context);
        circle = new CircleTransform(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Resource<Bitmap> result = circle.transform(BitmapResource.obtain(toTransform, pool), outWidth, outHeight);
        // A null resource from CircleTransform gives a null bitmap here.
        return result == null ? null : result.get();
    }

    @Override
    public String getId() {
        // Glide keys transformed results on this id, so it is taken from the wrapped transform
        // that does the cropping.
        return circle.getId();
    }
}
