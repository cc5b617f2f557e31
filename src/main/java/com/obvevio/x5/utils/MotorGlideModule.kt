/*
 * Glide module that replaces the loader for GlideUrl models and sets the image disk cache. Each
 * image request builds an HttpUrlFetcher for the URL returned by backend. backend reads the
 * x5.backend system property on every call, so a changed property applies to the next load.
 */
package com.obvevio.x5.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.model.GenericLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.stream.StreamModelLoader
import com.bumptech.glide.module.GlideModule
import okhttp3.HttpUrl
import java.io.File
import java.io.InputStream

class MotorGlideModule : GlideModule {
    override fun registerComponents(context: Context?, glide: Glide?) {
        // Like Api's requests, images go to the x5.backend setting's scheme, host and port when it is set.
        glide?.register(GlideUrl::class.java, InputStream::class.java, object : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(c: Context?, factories: GenericLoaderFactory?): ModelLoader<GlideUrl, InputStream> =
                    StreamModelLoader { model, _, _ -> HttpUrlFetcher(backend(model)) }

            override fun teardown() {}
        })
    }

    private fun backend(model: GlideUrl): GlideUrl {
        val backend = System.getProperty("x5.backend")?.let { HttpUrl.parse(it) }
        val url = HttpUrl.parse(model.toStringUrl())
        return if (backend == null || url == null) model
        else GlideUrl(url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build().toString())
    }

    override fun applyOptions(context: Context?, builder: GlideBuilder?) {
        // The disk cache holds up to 1024·1024·800 bytes (800 MiB) in the directory from
        // FileUtils.getImageCachePath().
        builder?.setDiskCache({ DiskLruCacheWrapper.get(File(FileUtils.getImageCachePath()), 1024 * 1024 * 800) })
    }
}
