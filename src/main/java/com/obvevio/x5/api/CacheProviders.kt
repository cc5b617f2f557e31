/*
 * Lazily builds one RxCache-backed ApiProvicers that stores its entries as JSON files under
 * FileUtils.serverDataCache. Every later call returns that same instance.
 */
package com.obvevio.x5.api

import com.obvevio.x5.utils.FileUtils
import io.rx_cache2.internal.RxCache
import io.victoralbertos.jolyglot.GsonSpeaker
import java.io.File

object CacheProviders {


    private lateinit var apiProviders: ApiProvicers

    val obveVioCache: ApiProvicers
        /**
         * Without JvmName, the property getter's JVM name would clash with getObveVioCache().
         */
        @JvmName("obveVioCache") get() = getObveVioCache()

    /**
     * 创建数据缓存 CacheProviders
     */

    fun getObveVioCache(): ApiProvicers {
        if (!::apiProviders.isInitialized) {
            apiProviders = RxCache.Builder()
                    .persistence(File(FileUtils.serverDataCache), GsonSpeaker())
                    .using(ApiProvicers::class.java)
        }

        return apiProviders
    }


}
