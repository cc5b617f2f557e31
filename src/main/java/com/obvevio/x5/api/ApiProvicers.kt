/*
 * Declares the RxCache providers: each method wraps an Observable that fetches fresh data and
 * returns one that RxCache answers from its persisted cache while the stored entry is younger than
 * its LifeCache, and otherwise from the given source. A DynamicKey or DynamicKeyGroup keeps a
 * separate entry per key, such as one per page. An EvictProvider lets the caller force a refetch.
 * RxCache builds the implementation in CacheProviders.
 */
package com.obvevio.x5.api

import com.obvevio.x5.bean.AreaResp
import com.obvevio.x5.bean.Banner
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.bean.Video
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.DynamicKeyGroup
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache
import io.rx_cache2.ProviderKey
import java.util.concurrent.TimeUnit

/**
RxCache 缓存提供者接口：

- 使用Dynamic Key （动态键）标识数据
- 每个 Provider 设置驱逐和生命周期策略

 */
interface ApiProvicers {
    /**
     * Entries are split by both the key and the group of the DynamicKeyGroup, and each lives for 2
     * minutes unless evicted first.
     */
    @ProviderKey("/lanmu/tuijian")
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun indexRecommend(provider: Observable<String>, dynamicKeyGroup: DynamicKeyGroup, evictProvider: EvictProvider): Observable<String>

    @ProviderKey("newAPP/lanmu/tuijian.shtml/xiaoshipin")
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun indexRecommendVideo(provider: Observable<ListData<Video>>,
                            paramPage: DynamicKey, evictProvider: EvictProvider): Observable<ListData<Video>>

    /**
     * Motor details are kept for 3 minutes per page key, longer than the other list providers.
     */
    @ProviderKey("motor_detail")
    @LifeCache(duration = 3, timeUnit = TimeUnit.MINUTES)
    fun getMotor(provider: Observable<ListData<MotorInfo>>,
                 paramPage: DynamicKey, evictProvider: EvictProvider): Observable<ListData<MotorInfo>>


    /**
     * Has no dynamic key or EvictProvider, so there is one entry, and only its 365-day expiry
     * makes it refetch.
     */
    @ProviderKey("newAPP/dealers/deallist.shtml?action=getarealist")
    @LifeCache(duration = 365, timeUnit = TimeUnit.DAYS)
    fun getAreaList(provider: Observable<AreaResp>): Observable<AreaResp>

    @ProviderKey("newAPP/Article/toutiao.shtml")
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    fun getBanners(provider: Observable<ListData<Banner>>,
                             paramPage: DynamicKey, evictProvider: EvictProvider): Observable<ListData<Banner>>

}
