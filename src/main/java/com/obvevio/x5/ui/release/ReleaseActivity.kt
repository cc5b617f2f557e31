/*
 * Shows a screen that offers several actions (album or camera video, a timeline screen, an article
 * screen, a riding screen) and a preview of the top three riding-ranking entries. `initView`
 * starts the ranking request and binds `RidingService`; `onDestroy` unbinds it. The service's
 * riding status decides whether the `txt_ranking` view is shown. Every action method sends a
 * logged-out user to `LoginActivity` instead. The action screens close this activity once they
 * open; the login screen does not.
 */
package com.obvevio.x5.ui.release

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.RidingRanking
import com.obvevio.x5.databinding.ActivityReleaseBinding
import com.obvevio.x5.lib.BaseDataBindingActivity
import com.obvevio.x5.service.RidingService
import com.obvevio.x5.ui.SelectVideoActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.loadCircleImage
import com.obvevio.x5.widget.Loading
import com.obvevio.x5.widget.UserPhotoDrawable
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity

class ReleaseActivity() : BaseDataBindingActivity<ActivityReleaseBinding>() {
    private lateinit var conn: ServiceConnection
    var loading: Loading? = null
    /**
     * Three rows, one per ranking position. `getRanking` casts index 0 to `TextView` and index 1
     * to `ImageView`, so the order inside each row must stay text, avatar, badge.
     */
    lateinit var usersTv: Array<Array<View>>
    /**
     * Stays null until `onServiceConnected` runs, and nothing here clears it on disconnect.
     */
    private var ridingBinder: RidingService.RidingBinder? = null

    override fun getLayoutRes(): Int = R.layout.activity_release

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands this activity to the layout's binding variable so layout expressions can reference
        // it.
        dataBinding.activity = this
        loading = Loading(this)
        // each row: distance text, avatar, badge
        usersTv = arrayOf(
            arrayOf(findViewById<TextView>(R.id.user1), findViewById<ImageView>(R.id.user1_iv), findViewById<ImageView>(R.id.user1_iv_badge)),
            arrayOf(findViewById<TextView>(R.id.user2), findViewById<ImageView>(R.id.user2_iv), findViewById<ImageView>(R.id.user2_iv_badge)),
            arrayOf(findViewById<TextView>(R.id.user3), findViewById<ImageView>(R.id.user3_iv), findViewById<ImageView>(R.id.user3_iv_badge))
        )
        // Runs independently of the service binding below, so the ranking can appear before or
        // after the status check.
        getRanking()
        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                println("${TAG} onServiceDisconnected-- ")
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The cast throws if the service returns a binder of another type.
                ridingBinder = service as RidingService.RidingBinder
                val status = ridingBinder?.getRidingStatus()
                println("${TAG} onServiceConnect status=${status}")
                // Only status 0 or 1 shows the ranking text; any other value hides it.
                if (status==0||status==1){
                    findViewById<TextView>(R.id.txt_ranking).visibility=View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.txt_ranking).visibility=View.GONE
                }

            }

        }
        val intent = Intent(this, RidingService::class.java)
        // `conn` is assigned before this call, so the `isInitialized` check in `onDestroy` passes
        // whenever binding was attempted.
        bindService(intent, conn, Context.BIND_AUTO_CREATE)
    }
    override fun finish() {
        super.finish()
        // Must follow `super.finish()` to take effect: 0 means no enter animation, and this screen
        // leaves with the slide-exit animation.
        overridePendingTransition(0, R.anim.bootom_slide_exit)
}

    fun getRanking() {
        compositeDisposable.add(
            Api.getApiService().request(
                "user", "qixing", mutableMapOf(
                    "method" to "getqxb",
                    "lb" to "1"
                )
            )
                .map {
                    Gson().fromJson(
                        it.body()?.string(),
                        object : TypeToken<ListData<RidingRanking>>() {}.type
                    ) as ListData<RidingRanking>
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // On a non-success response nothing is changed, so the ranking block keeps the
                    // visibility the layout gives it.
                    if (it.isSuccessfull()) {
                        dataBinding.weekRidingRanking.visibility = View.VISIBLE
                        for ((i, views) in usersTv.withIndex()) {
                            // Rows without a matching entry are left untouched. For example, a
                            // list of 2 fills rows 0 and 1, and row 2 keeps its layout visibility.
                            if (it.list!!.size > i) {
                                for (view in views) {
                                    view.visibility=View.VISIBLE
                                }
                                (views[0] as TextView).text = "${it.list!![i].zlc}km"
                                // With no avatar address, a rank-specific placeholder is drawn at
                                // 47dp converted to pixels.
                                if (it.list!![i].userface.isNotEmpty()) {
                                    loadCircleImage(views[1] as ImageView, it.list!![i].userface)
                                } else {
                                    (views[1] as ImageView).setImageDrawable(
                                        UserPhotoDrawable(
                                            dip2px(this, 47),
                                            getDrawable(
                                                when (i) {
                                                    // Index 0 and 1 get their own drawables; the `else`
                                                    // branch covers index 2, the last row.
                                                    0 -> R.drawable.ic_riding_ranking1
                                                    1 -> R.drawable.ic_riding_ranking2
                                                    else -> R.drawable.ic_riding_ranking3
                                                }
                                            )
                                        )
                                    )
                                }
                            }

                        }
                    }
                }, {
                    // Request and parse failures are only printed; the views stay as they were.
                    it.printStackTrace()
                })
        )
    }

    fun openRanking() {
        // Logged-out users go to login without finishing, so they come back to this screen
        // afterwards.
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(RidingRankingActivity::class.java)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    fun releaseVideo() {
        if (UserManager.get().hasLogin) {
            AlertDialog.Builder(this)
                .setItems(arrayOf("相册", "拍摄")) { dialog, which ->
                    if (which == 0) {
                        Dispatcher.dispatch(this) {
                            navigate(SelectVideoActivity::class.java)
                            defaultAnimate()
                        }.go()
                        // Finishing after dispatch closes this screen once the next one has been
                        // started.
                        finish()
                    } else if (which == 1) {
                        Dispatcher.dispatch(this) {
                            navigate(TCVideoRecordActivity::class.java)
                            // Durations are in milliseconds: 5 * 1000 = 5000 minimum and 15 * 1000
                            // = 15000 maximum.
                            extra("record_config_min_duration", 5 * 1000)
                            extra("record_config_max_duration", 15 * 1000)
                            extra("record_config_aspect_ratio", 0)
                            extra("record_config_go_editer", true)
                            extra("record_config_resolution", 1)
                            extra("record_config_bite_rate", 1000)
                            extra("record_config_fps", 20)
                            extra("record_config_gop", 3)
                            defaultAnimate()
                        }.go()
                        finish()
                    }

                }.create()
                .show()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    fun riding() {
        // Same pattern as `releaseVideo`: open `RidingActivity` and finish, or go to login and
        // stay.
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(RidingActivity::class.java)
                defaultAnimate()
            }.go()
            finish()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    fun releaseTimeline() {
        // Opens `ReleaseTimelineActivity` and closes this screen for logged-in users; otherwise
        // shows login without finishing.
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ReleaseTimelineActivity::class.java)
                defaultAnimate()
            }.go()
            finish()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    fun releaseArticle() {
        // Opens `ReleaseArticleActivity` and closes this screen for logged-in users; otherwise
        // shows login without finishing.
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ReleaseArticleActivity::class.java)
                defaultAnimate()
            }.go()
            finish()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }

    }

    fun close() {
        // Goes through the overridden `finish`, so the slide-exit animation applies here too.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against `unbindService` on a connection that was never created, for example if
        // `initView` did not reach the assignment.
        if (::conn.isInitialized) {
            unbindService(conn)
        }
    }
}
