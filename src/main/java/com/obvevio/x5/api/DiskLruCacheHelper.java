/*
 * Process-wide wrapper around DiskLruCache that stores one string value per entry. Every key
 * passed in is MD5-hashed before it reaches the cache, so arbitrary strings can be used as keys.
 * Writes go through editor, then are committed or aborted. Reads open a snapshot stream and decode
 * it as text. The cache is opened with the app's version code as its version, and DiskLruCache
 * discards existing entries when that version changes.
 */
package com.obvevio.x5.api;

import android.content.Context;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.Utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class DiskLruCacheHelper {
    private static final String TAG = DiskLruCacheHelper.class.getSimpleName();
    private static DiskLruCacheHelper mDiskLruCacheHelper;
    private static final String DIR_NAME = "diskCache";
    /**
     * Used as the cache's maximum size in bytes: 5 * 1024 * 1024 = 5,242,880.
     */
    private static final int MAX_COUNT = 5 * 1024 * 1024;// = 5M
    /**
     * Each entry holds a single value, which is why put and get use only index 0.
     */
    private static final int DEFAULT_VALUE_COUNT = 1;

    private DiskLruCache mDiskLruCache;

    public DiskLruCacheHelper(Context context) throws IOException {
        mDiskLruCache = generateCache(context, DIR_NAME, MAX_COUNT);
    }

    /**
     * Lazily creates the shared instance. If opening the cache throws IOException, the field stays
     * null and null is returned, so the next call tries again.
     */
    public static DiskLruCacheHelper getInstance(Context context) {
        if (mDiskLruCacheHelper == null) {
            try {
                mDiskLruCacheHelper = new DiskLruCacheHelper(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mDiskLruCacheHelper;
    }

    private DiskLruCache generateCache(Context context, String dirName, int maxCount) throws IOException {
        // The cache directory is FileUtils.cachePath followed by "cache/", and the app version
        // code is passed as the cache version.
        return DiskLruCache.open(new File(FileUtils.cachePath + "cache/"), Utils.getVersionCode(context), DEFAULT_VALUE_COUNT, maxCount);
    }

    public void put(String key, String value) {
        BufferedWriter writer = null;

        // Editor is null when the entry is already being edited or edit failed; the value is then
        // dropped without an error.
        DiskLruCache.Editor editor = editor(key);
        if (editor == null) {
            return;
        }
        try {
            OutputStream os = editor.newOutputStream(0);
            writer = new BufferedWriter(new OutputStreamWriter(os));
            writer.write(value);
            writer.flush();

            // Commit makes the new value visible to readers; if any write step throws, abort
            // discards the partial entry instead.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                editor.abort();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public InputStream get(String key) {
        try {
            // The key is hashed here as well, matching the hashing done by editor and remove.
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(Utils.MD5(key));
            if (null == snapshot) {
                Log.e(TAG, "not find entry , or entry.readable = false");
                return null;
            }
            // Returns null both when no readable entry exists and when the lookup throws
            // IOException.
            return snapshot.getInputStream(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAsString(String key) {
        String res = null;
        InputStream inputStream = get(key);
        if (inputStream == null)
            return null;
        try {
            // Reads the whole stream as UTF-8. On a read error the stream is closed and null is
            // returned.
            res = Util.readFully(new InputStreamReader(inputStream, Util.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            try {
                inputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return res;
    }

    public DiskLruCache.Editor editor(String key) {
        DiskLruCache.Editor edit = null;
        try {
            key = Utils.MD5(key);
            // DiskLruCache returns null from edit while another editor is open for the same key.
            edit = mDiskLruCache.edit(key);
            if (null == edit) {
                Log.w(TAG, "the entry spcified key:" + key + " is editing by other . ");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return edit;
    }

    public boolean remove(String key) {
        try {
            key = Utils.MD5(key);
            // Returns false when no entry existed for the key, and also when removal throws
            // IOException.
            return mDiskLruCache.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void close() throws IOException {
        mDiskLruCache.close();
    }

    public void delete() throws IOException {
        mDiskLruCache.delete();
    }

    public void flush() throws IOException {
        mDiskLruCache.flush();
    }

    public boolean isClosed() {
        return mDiskLruCache.isClosed();
    }

    public long size() {
        return mDiskLruCache.size();
    }

    /**
     * Changing the limit lets DiskLruCache evict least recently used entries until the size fits.
     */
    public void setMaxSize(long maxSize) {
        mDiskLruCache.setMaxSize(maxSize);
    }

    public File getDirectory() {
        return mDiskLruCache.getDirectory();
    }

    public long getMaxSize() {
        return mDiskLruCache.getMaxSize();
    }

}
