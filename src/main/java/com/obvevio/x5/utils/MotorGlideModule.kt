package com.obvevio.x5.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.module.GlideModule
import java.io.File

class MotorGlideModule : GlideModule {
    override fun registerComponents(context: Context?, glide: Glide?) {}

    override fun applyOptions(context: Context?, builder: GlideBuilder?) {
        // Image disk cache lives under FileUtils.getImageCachePath(), capped at 1024 * 1024 * 800
        // = 838,860,800 bytes.
        builder?.setDiskCache({ DiskLruCacheWrapper.get(File(FileUtils.getImageCachePath()), 1024 * 1024 * 800) })
    }
}
