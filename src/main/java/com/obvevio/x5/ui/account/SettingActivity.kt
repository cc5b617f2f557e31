/*
 * Settings screen that turns taps on its rows into navigation, a share dialog, an update check,
 * cache clearing or logout. onCreate sets the title, builds the Loading dialog and fills the
 * version label, and onclick then dispatches on the tapped view's id. Both network actions show
 * the Loading dialog, add their subscription to compositeDisposable and dismiss the dialog on
 * success and on error. onActivityResult passes every result to UMShareAPI and logs out after the
 * account screen returns OK, and onDestroy releases UMShareAPI.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivitySettingBinding
import com.obvevio.x5.lib.BaseActivity
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.compareVersion
import com.obvevio.x5.utils.getVersionName
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.umeng.socialize.UMShareAPI

class SettingActivity : BaseBackActivity<ActivitySettingBinding>() {
    /**
     * Set in onCreate, so onclick must not run before it; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var loading: Loading

    /**
     * Holds this screen so the subscribe lambdas can pass it to getVersionName.
     */
    lateinit var activity: BaseActivity

    override fun getLayoutRes(): Int {
        return R.layout.activity_setting
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "设置"
        activity = this
        loading = Loading(this)
        // For a version name of 1.2.3 the label reads v1.2.3.
        dataBinding!!.version.text = String.format("v%s", getVersionName(this))
    }

    /**
     * Called with the tapped view; ids not listed below do nothing.
     */
    fun onclick(v: View) {
        when (v.id) {

            R.id.setting_zhyaq -> {//账号与安全
                val intent = Intent()
                intent.setClass(this, AccountAndSecurityActivity::class.java)
                // Request code 1001 is matched in onActivityResult, where RESULT_OK logs the user
                // out and closes this screen.
                startActivityForResult(intent, 1001)
            }
            R.id.setting_yssz -> {//隐私设置
                val intent = Intent()
                intent.setClass(this, PrivacySettingsActivity::class.java)
                startActivity(intent)
            }
            R.id.setting_tjghy -> {//推荐给好友
                val shareDialog = ShareDialog(this)
                shareDialog.setShareData("http://sj.qq.com/myapp/detail.htm?apkName=com.obvevio.x5",
                        R.mipmap.ic_launcher, "牛摩网", "牛摩网拥有众多的两轮车商家和用户，是摩托车(电动摩托车)看车、选车、买车、用车的必备神器。")
                shareDialog.show()
            }
            R.id.setting_jcgx -> {//检查更新
                loading.show()
                compositeDisposable.add(Api.getApiService().checkUpdate().compose(RxUtils.applySchedulers()).subscribe({ result ->
                    loading.dismiss()
                    if (result.ret == 0) {
                        //与更新平台比较
                        if (getVersionName(activity) != "" && result.version != "" && compareVersion(result.version, getVersionName(activity))) {
                            toast(this, "检测到新版本，即将前往更新")
                            // Opens appurl with ACTION_VIEW so the system picks an app to handle
                            // the link.
                            Dispatcher.dispatch(this) {
                                action(Intent.ACTION_VIEW)
                                data(Uri.parse(result.appurl))
                            }.go()
                        } else {
                            toast(this, "当前已是最新版本")
                        }
                    } else {
                        // A non-zero ret shows the server's own message instead of a version
                        // check.
                        toast(this, result.msg)
                    }
                }) { throwable ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    throwable.printStackTrace()
                })
            }
            R.id.setting_qlhc -> {//清除缓存
                loading.show()
                // getCacheSize returns either a formatted size or the literal 暂无缓存, and that exact
                // string decides whether clearing runs.
                val cachsize = FileUtils.getCacheSize(this)
                if (cachsize != "暂无缓存") {
                    FileUtils.clearCache()
                    loading.dismiss()
                    // With a cache size of 2.5MB the toast reads 共清理2.5MB缓存.
                    toast(this, "共清理$cachsize" + "缓存")
                } else {
                    loading.dismiss()
                    toast(this, cachsize)
                }
            }
            R.id.setting_yhxy -> {//用户协议
                val intent = Intent()
                intent.setClass(this, UserAgreementActivity::class.java)
                startActivity(intent)
            }
            R.id.setting_gywm -> {//关于我们
                val intent = Intent()
                intent.setClass(this, AboutUsActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_exit -> {//登出
                loading.show()
                // Needs a logged-in user, since user!! throws when it is null; only the username
                // goes through EscapeUtils.escape.
                compositeDisposable.add(Api.getApiService().outLogin(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            loading.dismiss()
                            //判断是否成功
                            if (it.ret == 0) {
                                // On ret 0 the local session is cleared, the Me tab is flagged to
                                // refresh with code 10002, and the screen closes.
                                UserManager.get().onLogout()
                                GlobalConfig.IsRefreshMeTab = true
                                GlobalConfig.RefreshMeTabCode = 10002
                                finish()
                            }
                            // Shown whatever ret is, so failures also show the server message.
                            toast(this, it.msg)
                        }, {
                            loading.dismiss()
                            toast(this, "网络连接错误")
                            it.printStackTrace()
                        }))
            }

        }
    }

    //监听返回的登录及分享参数
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so callbacks from the share dialog receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            UserManager.get().onLogout()
            this.finish()
        }
    }


    override
    fun onDestroy() {
        super.onDestroy()
        // Frees UMShareAPI resources held for this activity once it is destroyed.
        UMShareAPI.get(this).release()
    }

}
