/*
 * Runs the launch screen, which always ends by opening MainActivity and finishing itself. onCreate
 * arms a 3-second fallback as handler message 0. It then asks the server for a promo. A usable
 * promo (ret "0" with a photourl_) is shown in adIv with a 5-second countdown; otherwise a
 * FusionAdSDK splash ad is loaded into containerLayout. Showing the promo or loading the SDK ad
 * cancels message 0, so that ad decides when to leave. Most other exits also remove message 0
 * first, so the fallback does not fire after them.
 */
package com.obvevio.x5.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.obvevio.x5.MainActivity
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.lib.BaseActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.dralarix.fusionsdk.FusionAdSDK
import com.dralarix.fusionsdk.ads.splash.SplashAd
import com.dralarix.fusionsdk.ads.splash.SplashAdListener
import com.dralarix.fusionsdk.model.AdCode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_splash.*

import org.json.JSONObject

import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning replaces any earlier flags, so the layout extends under the status bar with
        // only these two flags set.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //6.0以上sdk可以调用如下方法修改状态栏字体颜色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR keeps the two layout flags and adds dark status bar icons, which exist only from
            // API 23.
            window?.decorView?.systemUiVisibility =
                window?.decorView?.systemUiVisibility!!.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        // Clear so the full-screen content shows through behind the status bar.
        window?.statusBarColor = Color.TRANSPARENT

        initData()

        // Fallback: if nothing removes message 0 within 3000 ms, handler opens MainActivity, for
        // example when the promo request fails or the SDK reports an error before loading.
        handler.sendEmptyMessageDelayed(0, 3000)

        getAd()

        postDeviceToken()
    }

    private fun initData() {
        FileUtils.initSDCard(this)
        UserManager.get()
    }

    @SuppressLint("CheckResult")
    private fun postDeviceToken() {
        // Fire-and-forget: success is ignored and a failure is only printed, so the splash flow
        // never waits on this call.
        compositeDisposable.add(
            Api.apiService.request2(
                "user",
                "addtoken",
                mutableMapOf("method" to "add", "type" to 1, "devicetoken" to PhoneUtil.getIMEI(this))
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {

                }, Consumer {
                    it.printStackTrace()
                })
        )
    }


    private fun getFusionAd() {
        val adCode = AdCode.Builder()
            .setCodeId("YOUR_SPLASH_AD_CODE_ID") //广告id
            .build()
        FusionAdSDK.loadSplashAd(
            this, adCode,
            containerLayout, object : SplashAdListener {
                override fun onSplashAdLoad(splashAd: SplashAd) {
                    println("$TAG onSplashAdLoad---")
                    // Once the SDK ad has loaded, the fallback is cancelled and leaving depends on
                    // onAdClosed.
                    handler.removeMessages(0)
                }

                override fun onAdShow() {
                    println("$TAG onAdShow---")
                }

                override fun onError(code: Int, subCode: Int, msg: String) {
                    // Navigation is left to the still-pending fallback message.
                    println("$TAG onError $code $subCode $msg")
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                    // The only SDK callback that navigates.
                    Dispatcher.dispatch(this@SplashActivity) {
                        navigate(MainActivity::class.java)
                        defaultAnimate()
                    }.go().also {
                        finish()
                    }
                }
            }
        )
    }

    @SuppressLint("CheckResult")
    private fun getAd() {
        compositeDisposable.add(
            Api.apiService.request("Article", "toutiao", mutableMapOf("action" to "guodu"))
                .map {
                    // A non-2xx reply becomes an error, which the second Consumer only prints,
                    // leaving the 3-second fallback to move on.
                    if (!it.isSuccessful) {
                        throw IllegalStateException("error,${it.code()}")
                    }
                    val jsonObject = JSONObject(it.body()?.string())
                    // The map always holds ret. Other keys are copied as strings from the first
                    // list item only when ret is "0"; e.g.
                    // {"ret":"0","list":[{"photourl_":"a.jpg","id":"7"}]} gives {ret=0,
                    // photourl_=a.jpg, id=7}.
                    mutableMapOf<String, String>().apply {
                        this["ret"] = jsonObject.optString("ret")
                        if (this["ret"] == "0") {
                            val jsonArray = jsonObject.optJSONArray("list")
                            if (jsonArray.length() > 0) {
                                val jsonObj = jsonArray.optJSONObject(0)
                                jsonObj.keys().forEach { key ->
                                    val value = jsonObj.optString(key)
                                    this[key] = value
                                }
                            }
                        }
                    }
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    println("$TAG getAd $it")
                    // An empty or missing photourl_ counts as no promo and falls through to the
                    // SDK ad.
                    if (it["ret"] == "0" && !TextUtils.isEmpty(it["photourl_"])) {
                        handler.removeMessages(0)

                        adIv.visibility = View.VISIBLE

                        // onClick reads this map back from the same tag key.
                        adIv.setTag(R.id.zone1, it)
                        Glide.with(this)
                            .load(it["photourl_"])
                            .into(adIv)

                        // For time 5, labels read 5 down to 0 and navigation happens about 5
                        // seconds later.
                        startCountDownTime(5)
                    } else {
                        getFusionAd()
                    }
                }, Consumer {
                    it.printStackTrace()
                })
        )

    }

    @SuppressLint("CheckResult")
    private fun startCountDownTime(time: Long) {
        jumpBtn.visibility = View.VISIBLE

        compositeDisposable.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)//设置循环次数
                .map { time.minus(it) }//转换成减法操作
                .observeOn(AndroidSchedulers.mainThread())//切回到主线程
                .subscribe(Consumer {
                    jumpBtn.text = "${it}秒跳过"
                }, Consumer {
                    it.printStackTrace()
                }, Action {
                    // The completion Action runs after the last tick and navigates like the other
                    // exits.
                    handler.removeMessages(0)
                    Dispatcher.dispatch(this@SplashActivity) {
                        navigate(MainActivity::class.java)
                        defaultAnimate()
                    }.go().also {
                        finish()
                    }
                })
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun onClick(view: View) {
        // The tag is set only in getAd, so this map exists only after a promo has been shown.
        val map = view.getTag(R.id.zone1) as Map<String, String>
        // A ks_zxlb of "0", or none, makes the ad do nothing on tap. Each key read with !! must be
        // present in the map.
        if ((map["ks_zxlb"] ?: "0") != "0") {
            handler.removeMessages(0)
            Dispatcher.dispatch(this) {
                navigate(MainActivity::class.java)
                extra("id", map["id"]!!) // 信息id
                extra("changes", map["changes"]!!)
                extra("ks_zxlb", map["ks_zxlb"]!!) // 资讯类型
                extra("ks_zxlbid", map["ks_zxlbid"]!!) // 资讯类型id
                extra("articlecontent", map["articlecontent"]!!) // 文章内容
                defaultAnimate()
            }.go().also {
                finish()
            }
        }
    }

    /**
     * Prevents the pending fallback from launching MainActivity after this activity is gone.
     */
    override fun onDestroy() {
        handler.removeMessages(0)
        super.onDestroy()
    }

    /**
     * Skip button: cancels the fallback so MainActivity is opened only once.
     */
    fun jump(view: View) {
        handler.removeMessages(0)
        Dispatcher.dispatch(this) {
            navigate(MainActivity::class.java)
            defaultAnimate()
        }.go().also {
            finish()
        }
    }

    /**
     * Built while the activity is constructed, so it uses that thread's Looper. Only what 0
     * navigates; other messages are ignored.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg != null) {
                if (msg.what == 0) {
                    Dispatcher.dispatch(this@SplashActivity) {
                        navigate(MainActivity::class.java)
                        defaultAnimate()
                    }.go().also {
                        finish()
                    }
                }
            }
        }
    }
}
