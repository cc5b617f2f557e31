/*
 * Decodes image files on a two-thread pool and posts them to ImageViews on the main thread,
 * caching bitmaps by rate and path. loadImage tags the view and shows a cached bitmap at once, or
 * clears the view and queues a decode. decode picks a power-of-two sample size from the file's
 * bounds.
 */
package com.obvevio.x5.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local pictures into ImageViews off the main thread, shrunk to about the given size and
 * kept in a memory cache. A view reused for another path before its load ends is left alone.
 */
public class SDCardImageLoader {
    private final int width;
    private final int height;
    /**
     * The cache is sized to an eighth of the maximum heap and counted in bitmap bytes, so the
     * least recently used bitmaps are evicted once it is full.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SDCardImageLoader(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** smallRate shrinks further: the picture is decoded at about 1/smallRate of the target size. */
    public void loadImage(final int smallRate, final String filePath, final ImageView imageView) {
        // The key includes smallRate, so one file at two rates is cached twice. As the view's tag,
        // it lets the later callback check whether the view still wants this picture.
        final String key = smallRate + ":" + filePath;
        imageView.setTag(key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // The view is cleared so that a reused view does not show its old picture while loading.
        imageView.setImageDrawable(null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Rates below 1 are treated as 1.
                final Bitmap bitmap = decode(filePath, Math.max(1, smallRate));
                // A file that cannot be decoded leaves the view empty and caches nothing.
                if (bitmap == null) return;
                cache.put(key, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (key.equals(imageView.getTag())) imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private Bitmap decode(String path, int smallRate) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = Math.max(1, width / smallRate), h = Math.max(1, height / smallRate);
        int sample = 1;
        // Doubles the sample while halving again still covers the target in both dimensions.
        // Example: a 4000x3000 file with a 500x500 target gives 2000x1500, then 1000x750, then
        // 500x375, which fails on height. The sample is 4, so the decode is 1000x750.
        while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
