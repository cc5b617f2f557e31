/*
 * OkHttp interceptor that serves and stores response bodies in a disk cache keyed by the request
 * URL, with behaviour chosen by the "MotorCache" request header. Without the header, requests pass
 * straight through. When online, "2" reads only from the cache, "1" uses the cache first and falls
 * back to the network, and any other value always uses the network and refreshes the cache. When
 * offline, any header value returns the cached body if one exists and otherwise proceeds with the
 * request. Responses built from the cache are synthetic HTTP/1.0 200 "OK" text/plain bodies.
 */
package com.obvevio.x5.api;

import android.text.TextUtils;
import android.util.Log;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class CacheInterceptor implements Interceptor {

	private DiskLruCacheHelper mDiskLruCacheHelper;

	public CacheInterceptor() {
		mDiskLruCacheHelper = DiskLruCacheHelper.getInstance(App.mContext);
	}

	/**
	 *不缓存,1缓存并从网络获取 2 只从缓存获取
	 * 选用MD5算法把Url加密成32位存储本地，
	 */
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		
		// Only presence and the exact strings "1" and "2" matter; for example "0" or "" takes the
		// always-network branch.
		String cacheType = request.header("MotorCache") ;
		Log.d("CacheInterceptor", "intercept MotorCache = " + cacheType);

		if (cacheType != null) {
			Charset charset = Charset.forName("UTF-8");

			// 请求的url MD5,作为key
			String urlKey = request.url().toString();
			// The hash becomes the key here, and DiskLruCacheHelper hashes whatever key it is
			// given again in get, put and remove, so every path applies the same two-step mapping.
			urlKey = Utils.MD5(urlKey);

			String cachContent;
			if (Utils.isNetworkConnected(App.mContext)) {
				// 有网络时先读取缓存
				cachContent = mDiskLruCacheHelper.getAsString(urlKey);
				if ("2".equals(cacheType)) {

					if (TextUtils.isEmpty(cachContent)) {
						// Cache-only mode never calls the network; a miss still returns 200, with
						// a JSON body whose errorCode is -1, so callers must inspect the body to
						// tell a miss from data.
						return new Response.Builder()
								.request(request)
								.protocol(Protocol.HTTP_1_0).code(200).message("OK")
								.body(ResponseBody.create(MediaType.parse("text/plain"),"{\"errorCode\":-1,\"errorMessage\":\"cache is invalid\"}")).build();
						
					} else {
						return new Response.Builder()
								.request(request)
								.protocol(Protocol.HTTP_1_0).code(200).message("OK")
								.body(ResponseBody.create(MediaType.parse("text/plain"), cachContent)).build();
					}
				} else if ("1".equals(cacheType)) {

					// 本地没有缓存时走网络请求并写入缓存
					Log.d("CacheInterceptor", "intercept: " + TextUtils.isEmpty(cachContent));
					Log.d("CacheInterceptor", "intercept: " + urlKey);
					if (TextUtils.isEmpty(cachContent)) {
						// network request, then add to cache
						Response response = chain.proceed(request);
						if (response.isSuccessful()) {
							BufferedSource source = response.body().source();
							// Requesting Long.MAX_VALUE buffers the whole body, and reading a
							// clone of the buffer leaves the original bytes unread for the
							// response returned downstream.
							source.request(Long.MAX_VALUE);
							String resp = source.buffer().clone().readString(charset);
							if (!TextUtils.isEmpty(cachContent)) {
								mDiskLruCacheHelper.remove(urlKey);
							}
							mDiskLruCacheHelper.put(urlKey, resp);
						}
						return response;
					} else {
						Log.d("CacheInterceptor", "intercept: 有缓存 直接返回缓存数据");
						return new Response.Builder().request(request).protocol(Protocol.HTTP_1_0).code(200).message("OK")
								.body(ResponseBody.create(MediaType.parse("text/plain"), cachContent)).build();
					}
				} else {

					// On success this branch overwrites the stored body each time, so the cache
					// always holds the latest successful response for the URL.
					Response response = chain.proceed(request);
					Log.d("CacheInterceptor", "intercept cachetype =  " + cacheType + ","
							+ response.isSuccessful());
					// network request, then add to cache
					if (response.isSuccessful()) {
						BufferedSource source = response.body().source();
						source.request(Long.MAX_VALUE);
						String resp = source.buffer().clone().readString(charset);
						if (!TextUtils.isEmpty(cachContent)) {
							mDiskLruCacheHelper.remove(urlKey);
						}
						Log.d("CacheInterceptor", "intercept: " + urlKey);
						mDiskLruCacheHelper.put(urlKey, resp);
					}
					return response;
				}
			} else {
				// 没网从缓存拉取
				cachContent = mDiskLruCacheHelper.getAsString(urlKey);
				// Offline, the header mode is ignored: "1", "2" or any other value returns cached
				// content when it exists.
				if (!TextUtils.isEmpty(cachContent)) { // 不论有没有http
														// 请求头cacheControl缓存都能读取本地缓存
					return new Response.Builder().request(request)
							.protocol(Protocol.HTTP_1_0).code(200).message("OK")
							.body(ResponseBody.create(MediaType.parse("text/plain"), cachContent)).build();

				} else {
					// Offline with no cached entry, the request still goes down the chain, which
					// determines the outcome.
					return chain.proceed(request);
				}
			}
		} else {
			return chain.proceed(request);
		}
	}
}
