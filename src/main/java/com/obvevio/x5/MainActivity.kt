/*
 * Hosts the app's four-tab main screen and routes incoming intents to detail pages. onCreate fills
 * the fragment list and hands it to TabManager, which is bound to the radio group. It makes the
 * first three tabs' radio buttons trigger a refresh, processes the launch intent and starts
 * RidingService. It then checks for an app update and requests the PERMISSIONS set, placing an
 * agreement dialog in front of that request on first run. The order of the fragments list fixes
 * the tab index used by the status-bar switch, by changeTab and by onActivityResult, which
 * forwards results to fragments[requestCode / 100]. processExtraData runs from both onCreate and
 * onNewIntent, so an intent reaching an existing instance opens the same page as a cold start.
 */
package com.obvevio.x5

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.lib.BaseActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.service.RidingService
import com.obvevio.x5.ui.AgreementDialog
import com.obvevio.x5.ui.account.MeTabFragment
import com.obvevio.x5.ui.choosecar.ChoosecarTabFragment
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.IndexFragment
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.mall.MallTabFragment
import com.obvevio.x5.ui.release.ReleaseActivity
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.LocationUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TabManager
import com.obvevio.x5.utils.compareVersion
import com.obvevio.x5.utils.getVersionName
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.ClickRadioButtion

class MainActivity : BaseActivity() {


    /**
     * 刷新数据
     */
    interface OnRefreshCallback {
        /**
         * Implemented by the fragments that the radio click listeners in onCreate cast to; each
         * call asks that tab to reload its data.
         */
        fun onRefreshCallback()
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    /**
     * Position is the tab index: 0 index, 1 choose-car, 2 mall, 3 account, matching the radio
     * group's child order and the requestCode / 100 routing in onActivityResult.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Assigned in onCreate before any radio listener can fire.
     */
    private lateinit var tabManager: TabManager

    /**
     * 需要进行检测的权限数组
     */
    internal val PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * 权限请求码
     */
    private var PERMISSION_REQUEST_CODE: Int = 0

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    private var isRequireCheck = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add order must stay in step with the radio buttons, since TabManager and changeTab work
        // by position.
        fragments.add(IndexFragment())
        fragments.add(ChoosecarTabFragment())
        fragments.add(MallTabFragment())
        fragments.add(MeTabFragment())

        val rgsView = findViewById<RadioGroup>(R.id.radioGroup)
        tabManager = TabManager(supportFragmentManager,
                fragments,
                R.id.content,
                rgsView).apply {
            setOnRadioGroupCheckedChangedListener(object : TabManager.OnRadioGroupCheckedChangedListener {
                override fun onRgsExtraCheckedChanged(radioGroup: RadioGroup, checkedId: Int, index: Int) {
                    // The light status bar flag needs API 23. Tab index 3 lays out under a
                    // transparent status bar, while every other tab gets a white bar with dark
                    // icons.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (index == 3) {
                            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            window.statusBarColor = Color.TRANSPARENT
                        } else {
                            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            window.statusBarColor = Color.WHITE
                        }
                    }
                }
            })
        }


        // Location starts here only when both coarse and fine location are already granted;
        // otherwise it waits for a grant in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Log.d("LocationUtils", "startLocation MainActivity-- ")
                LocationUtils.get().startLocation(this)
            }
        }
        // The casts require fragments 0 to 2 to implement OnRefreshCallback, or a click throws
        // ClassCastException; the fourth tab gets no refresh listener.
        findViewById<ClickRadioButtion>(R.id.radio1).setOnRadioClickListener(View.OnClickListener {
            (fragments[0] as OnRefreshCallback).onRefreshCallback()
        })
        findViewById<ClickRadioButtion>(R.id.radio2).setOnRadioClickListener(View.OnClickListener {
            (fragments[1] as OnRefreshCallback).onRefreshCallback()
        })
        findViewById<ClickRadioButtion>(R.id.radio3).setOnRadioClickListener(View.OnClickListener {
            (fragments[2] as OnRefreshCallback).onRefreshCallback()
        })

        // The launch intent is routed the same way later intents are in onNewIntent.
        processExtraData(intent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startService(Intent(applicationContext, RidingService::class.java))
        } else {
            startService(Intent(applicationContext, RidingService::class.java))
        }

        // Runs asynchronously; any update dialog appears when the response arrives, independently
        // of the agreement dialog below.
        checkVersion()

        // When is_first is true, including when it was never stored, the agreement dialog gates
        // the permission request. Accepting runs the same check as the else branch, and declining
        // finishes the activity.
        if (prefs.getBooleanValue("is_first", true)) {
            var agreementDialog = AgreementDialog(this) {
                if (it) {
                    //如果需要检测的话
                    if (isRequireCheck) {
                        //版本大于android 6.0才执行
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //开始检测权限
                            if (lackPermission()) {
                                // Request code 0 is what onRequestPermissionsResult matches; the
                                // request is made only when at least one of the six permissions is
                                // missing.
                                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
            agreementDialog.show()
        } else {
            //如果需要检测的话
            if (isRequireCheck) {
                //版本大于android 6.0才执行
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //开始检测权限
                    if (lackPermission()) {
                        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The new intent is passed on directly, because getIntent() keeps returning the original one
     * unless setIntent is called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        println("MainActivity onNewIntent ${intent?.getStringExtra("content")}")
        processExtraData(intent)
    }

    /**
     * Selects a tab by checking the radio child at that position, which lets TabManager swap the
     * fragment. The tab must be in 0..childCount-1, because getChildAt returns null outside that
     * range and reading id then throws.
     */
    fun changeTab(tab: Int) {
        findViewById<RadioGroup>(R.id.radioGroup).check(
                findViewById<RadioGroup>(R.id.radioGroup).getChildAt(tab).id
        )
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            // allow starts true and only an explicit denial clears it. An empty grantResults array
            // (an interrupted request) is skipped above.
            var allow = true
            for (res in grantResults) {
                //只要有一个权限被拒绝，就不执行下面的了
                if (res == PackageManager.PERMISSION_DENIED) {
                    allow = false
                }
            }
            // If even one result is a denial, nothing happens. isRequireCheck stays true and
            // location stays off.
            if (allow == true) {
                //此时是开启了定位权限，此时可以获取定位
                //设置为false，下次就不会再检测了
                isRequireCheck = false
                LocationUtils.get().startLocation(this)
            }
        }
    }

    /**
     * Pins fontScale to 1.0 so the system font-size setting never resizes this activity's text.
     * For example, a user scale of 1.3 still renders at 1.0. updateConfiguration mutates the
     * returned Resources in place.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Public with a single View parameter, the signature an android:onClick handler needs. It
     * opens ReleaseActivity through Dispatcher, whose go() performs the navigation.
     */
    fun onclick(view: View){
        Dispatcher.dispatch(this) {
            navigate(ReleaseActivity::class.java)
        }.go()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        println("${getTAG()} onActivityResult ${requestCode} ${resultCode}")
        // Every result is forwarded to the fragment at index requestCode / 100, so request codes
        // must fall in 0..399. For example, 100 goes to index 1 and 250 to index 2.
        fragments[requestCode / 100].onActivityResult(requestCode, resultCode, data)

        // A successful result for code 100 that carries a videoFile extra opens the video timeline
        // editor with that path; code 200 is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
                println("${getTAG()} ${data?.getStringExtra("videoFile")}")
                if (data != null && data.hasExtra("videoFile")) {
                    Dispatcher.dispatch(this) {
                        navigate(ReleaseVideoTimelineActivity::class.java)
                        extra("key_video_editer_path", data.getStringExtra("videoFile"))
                        defaultAnimate()
                    }.go()
                }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            println("${getTAG()} ${data?.getStringExtra("videoFile")}")
        }

    }

    /**
     * Time of the previous back press; starting at 0 makes the first press always show the toast.
     */
    private var mExitTime = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 判断用户是否点击了“返回键”
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 与上次点击返回键时刻作差
            if (System.currentTimeMillis() - mExitTime > 2000) {
                // 大于2000ms则认为是误操作，使用Toast进行提示
                toast(this, "再按一次退出程序")
                // 并记录下本次点击“返回键”的时刻，以便下次进行判断
                mExitTime = System.currentTimeMillis()
            } else {
                // 小于2000ms则认为是用户确实希望退出程序，结束当前页面
                finish()
            }
            // Both branches consume the back key, so the default back handling never runs.
            return true
        }
        // 如果不是“返回键”，则调用super的方法进行处理
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 判断是否缺少权限
     */
    private fun lackPermission(): Boolean {
        // Returns true at the first permission that is not granted, and false only when all six
        // are granted.
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return true
            }
        }
        return false
    }

    /**
     * 显示提示信息
     */
    override fun showMissingPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.help)
        builder.setMessage(R.string.string_help_text)

        // A null listener means the quit button only dismisses the dialog.
        builder.setNegativeButton(R.string.quit, null)

        builder.setPositiveButton(R.string.settings) { dialog: DialogInterface, which: Int ->
            startAppSettings()
        }

        builder.show()
    }

    /**
     * 启动应用的设置
     */
    private fun startAppSettings() {
        // The settings screen needs a package: URI naming this app to open its details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    private fun checkVersion() {
        // ParseJsonFunc turns the response into a keyed result. Only ret equal to "0" counts as
        // success, and the dialog appears only when compareVersion(releaseVersion, myVerion)
        // returns true. Errors are only printed.
        Api.apiService.checkVersion()
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it["ret"].equals("0")) {
                        var releaseVersion = it["version"].toString()

                        var myVerion = getVersionName(this)

                        val downurl = it["appurl"].toString()

                        if (compareVersion(releaseVersion, myVerion)) {
                            val builder = AlertDialog.Builder(this)
                                    .setMessage(if (it["isqz"] == "1") "发现新版本，建议立刻更新" else "发现新版本，现在更新吗？")
                                    .setPositiveButton(R.string.confirm) { dialog: DialogInterface, which: Int ->
                                        Dispatcher.dispatch(this) {
                                            action(Intent.ACTION_VIEW)
                                            data(Uri.parse(downurl))
                                        }.go()
                                    }

                            // When isqz is "1", the dialog cannot be cancelled by back or an
                            // outside touch and has no cancel button. Confirm is then the only
                            // button, and it opens appurl with ACTION_VIEW.
                            if (it["isqz"] == "1") {
                                builder.setCancelable(false)
                            } else {
                                builder.setNegativeButton(R.string.cancel, null)
                            }

                            builder.create().show()
                        }
                    }


                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Runs two independent routes that can both fire for one intent. The first, keyed on the
     * ks_zxlb extra, calls openPage. The second builds params from the content extra or a home
     * deep link and picks a target by the m value.
     */
    private fun processExtraData(intent: Intent?) {
        var activity: Context = this

        val ks_zxlb = intent?.getStringExtra("ks_zxlb")

        if (ks_zxlb != null) {
            val ks_zxlbid = intent?.getStringExtra("ks_zxlbid")
            println("MainActivity processExtraData ${ks_zxlb} ${ks_zxlbid}")

            // Once ks_zxlb is present, changes, id and ks_zxlbid must also be present integer
            // strings, and ks_zxlb must parse too; a missing or non-numeric value throws.
            val changes = intent!!.getStringExtra("changes")!!.toInt()
            val id = intent.getStringExtra("id")!!.toInt()
            val channel = ks_zxlb.toInt()
            val zxlbId = ks_zxlbid!!.toInt()
            val articlecontent = intent.getStringExtra("articlecontent")

            openPage(this, changes, id, channel, zxlbId, articlecontent)
        }

        println("MainActivity processExtra")
        val data = intent?.data
        var params = LinkedHashMap<String, String>()

        // && binds tighter than ||, so this reads as (intent has a content extra) or (intent has a
        // data URI).
        if (intent != null && intent.hasExtra("content") || data != null) {
            val contnet = intent?.getStringExtra("content")

            if (contnet != null) {
                println("MainActivity processExtra contnet=" + contnet)
                // For example, content "m=1&id=42" gives m=1 and id=42, which opens
                // ArticleActivity with id 42 and channel 1. Each piece must contain "=", or
                // items[1] throws. A repeated key keeps its last value.
                contnet.split("&").forEach {
                    var items = it.split("=")
                    params.put(items[0], items[1])
                }
            } else {
                // For a URI whose host is not home, params stays empty, no branch below matches,
                // and nothing opens.
                if (data?.host.equals("home")) {
                    data!!.queryParameterNames.forEach {
                        params.put(it, data.getQueryParameter(it)!!)
                    }
                }
            }

            // String?.equals returns false for a missing m, so unknown or absent values open
            // nothing. Whenever a branch matches, id must be present and numeric. The m values 1,
            // 7, 126 and 130 reuse their own number as the ArticleActivity channel.
            if (params["m"].equals("1")) {
                Dispatcher.dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", params["id"]!!.toInt())
                    extra("channel", 1)
                    defaultAnimate()
                }.go()
            } else if (params["m"].equals("2")) {
                Dispatcher.dispatch(activity) {
                    navigate(PictureActivity::class.java)
                    extra("id", params["id"]!!.toInt())
                    defaultAnimate()
                }.go()
            } else if (params["m"].equals("7")) {
                Dispatcher.dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", params["id"]!!.toInt())
                    extra("channel", 7)
                    defaultAnimate()
                }.go()
            } else if (params["m"].equals("130")) {
                // isEmpty is true for a missing or empty issj, which opens the plain article. Any
                // other issj value adds iscuxiao 1.
                if (TextUtils.isEmpty(params["issj"])) {
                    Dispatcher.dispatch(activity) {
                        navigate(ArticleActivity::class.java)
                        extra("id", params["id"]!!.toInt())
                        extra("channel", 130)
                        defaultAnimate()
                    }.go()
                } else {
                    Dispatcher.dispatch(activity) {
                        navigate(ArticleActivity::class.java)
                        extra("id", params["id"]!!.toInt())
                        extra("channel", 130)
                        extra("iscuxiao", 1)
                        defaultAnimate()
                    }.go()
                }
            } else if (params["m"].equals("126")) {
                Dispatcher.dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", params["id"]!!.toInt())
                    extra("channel", 126)
                    defaultAnimate()
                }.go()
            } else if (params["m"].equals("129")) {
                Dispatcher.dispatch(activity) {
                    navigate(TimelineActivity::class.java)
                    extra("id", params["id"]!!.toInt())
                    defaultAnimate()
                }.go()
            }
        }
    }
}
