package com.obvevio.x5.api

import android.content.Context
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.disposables.Disposable
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients: ApiService (RxJava 2, current screens) and NiuService (RxJava 1, old
 * screens). When the system property x5.backend is set (e.g. http://127.0.0.1:8080), every request
 * goes to that scheme, host and port, whatever host the code names; path and query are kept, but the
 * % of a %uXXXX escape (EscapeUtils) goes as %25: the stand-in's JDK server refuses a bare one.
 */
object Api {

    const val HOST = "http://appi.obvevio.com.cn/"

    /** 支付宝商户私钥 (PKCS8, base64)，替换为真实值后才能签名 */
    const val RSA2 = "YOUR_ALIPAY_RSA2_PRIVATE_KEY"

    /** 旧版列表地址: 栏目, 分类, 筛选串(以"-"结尾), 排序, 页码 */
    const val MALL_URL = HOST + "APP/%s/%s.shtml?%s%s-%s"

    private val backendInterceptor = Interceptor { chain ->
        val backend = System.getProperty("x5.backend")?.let { HttpUrl.parse(it) }
        val request = chain.request()
        if (backend == null) chain.proceed(request)
        else chain.proceed(request.newBuilder().url(request.url().newBuilder()
                .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build().toString().replace("%u", "%25u")).build())
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient) = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()

    @JvmField
    val apiService: ApiService = retrofit(HOST, OkHttpClient.Builder()
            .addInterceptor(backendInterceptor)
            .addNetworkInterceptor(NetIntercepter())
            .build()).create(ApiService::class.java)

    /** 旧版接口，MotorCache 请求头由 CacheInterceptor 处理 */
    val niuService: NiuService by lazy {
        retrofit(HOST + "APP/", OkHttpClient.Builder()
                .addInterceptor(backendInterceptor)
                .addInterceptor(CacheInterceptor())
                .addNetworkInterceptor(NetIntercepter())
                .build()).create(NiuService::class.java)
    }

    @JvmStatic
    fun getApiService(): ApiService = apiService

    @JvmStatic
    fun getInstance(): Api = this

    /** Not logged in: opens the login screen (when a context is given) and returns false. */
    private fun checkLogin(context: Context?): Boolean {
        if (UserManager.get().hasLogin) return true
        Dispatcher.dispatch(context) {
            navigate(LoginActivity::class.java)
            defaultAnimate()
        }.go()
        return false
    }

    private fun userParams(vararg pairs: Pair<String, Any>): MutableMap<String, Any> = mutableMapOf(
            "username" to EscapeUtils.escape(UserManager.get().user!!.username),
            "password" to UserManager.get().user!!.password, *pairs)

    /** 点赞: the callback gets the server's answer (ret, msg) */
    fun zan(context: Context?, channelId: Int, id: Int, callback: (BaseData) -> Unit): Disposable? {
        if (!checkLogin(context)) return null
        return apiService.request2("user", "dianzan",
                userParams("method" to "add", "channelid" to channelId, "infoid" to id))
                .compose(RxUtils.applySchedulers())
                .subscribe({ callback(it) }, { context?.toast("网络连接错误"); it.printStackTrace() })
    }

    /** 是否已点赞: the callback gets isdianzan (1 = liked) */
    fun checkHasZan(channelId: Int, id: Int, callback: (Int) -> Unit): Disposable? {
        if (!UserManager.get().hasLogin) return null
        return apiService.request("user", "dianzan",
                userParams("method" to "isdianzan", "channelid" to channelId, "infoid" to id))
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ if (it["ret"] == "0") callback(it["isdianzan"]?.toIntOrNull() ?: 0) }, { it.printStackTrace() })
    }

    /** 评论点赞 */
    fun zanComment(context: Context?, id: Int, onSuccess: () -> Unit): Disposable? {
        if (!checkLogin(context)) return null
        return apiService.request2("Article", "Comment", userParams("method" to "zan", "Id" to id))
                .compose(RxUtils.applySchedulers())
                .subscribe({ if (it.ret == 0) onSuccess() else context?.toast(it.msg) },
                        { context?.toast("网络连接错误"); it.printStackTrace() })
    }

    /** 关注/取消关注: type 1 = user (username), 2 = motor (id); hasFollow = the state before */
    fun follow(context: Context?, type: Int, username: String?, hasFollow: Boolean, onSuccess: () -> Unit): Disposable? {
        if (!checkLogin(context)) return null
        return apiService.addOrCanelFollow(if (hasFollow) "del" else "add",
                EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password,
                EscapeUtils.escape(username), type)
                .compose(RxUtils.applySchedulers())
                .subscribe({ if (it.ret == 0) onSuccess() else context?.toast(it.msg) },
                        { context?.toast("网络连接错误"); it.printStackTrace() })
    }

    /** 是否已关注: the callback gets isguanzhu (1 = following; 0 when nobody is logged in) */
    fun checkHasFollow(type: Int, username: String?, callback: (Int) -> Unit): Disposable? {
        if (!UserManager.get().hasLogin) {
            callback(0)
            return null
        }
        return apiService.request("user", "guanzhu", userParams("method" to "isguanzhu",
                "friend" to EscapeUtils.escape(username), "classid" to type))
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ if (it["ret"] == "0") callback(it["isguanzhu"]?.toIntOrNull() ?: 0) }, { it.printStackTrace() })
    }
}
