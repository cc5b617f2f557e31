/*
 * Account-and-security screen. On creation it fetches the logged-in user's account details through
 * Api, using the escaped username and the password, and binds the result to the layout when ret is
 * 0. Taps route through onclick to password change, phone change, WeChat binding or merchant
 * upgrade screens, each started for a result. onActivityResult then either reloads the data for
 * RequestCode or, after a password change, returns RESULT_OK and closes. WeChat binding first asks
 * UMShareAPI for platform info, and acthListener forwards the returned openid to
 * ForgotPasswordActivity.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.AccountAndSecurity
import com.obvevio.x5.databinding.ActivityAccountAndSecurityBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.functions.Consumer

class AccountAndSecurityActivity : BaseBackActivity<ActivityAccountAndSecurityBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_account_and_security
    /**
     * Created in onCreate before initData, since initData shows it right away.
     */
    lateinit var loading: Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "账号与安全"
        loading = Loading(this)
        // initData reads UserManager's user with !!, so this screen expects a logged-in user.
        initData()

        // groupid 为 3 的用户隐藏升级入口
        if (UserManager.get().hasLogin) {
            var user = UserManager.get().user

            // When the user is null, the upgrade entry stays visible.
            if(user!=null && user.groupid==3){
                dataBinding.settingUpgrade.visibility = View.GONE
            }
        }

    }

    private fun initData() {
        loading.show()
        // The subscription is added to the base activity's compositeDisposable so it is tracked
        // with the screen's other subscriptions; threading comes from RxUtils.applySchedulers.
        compositeDisposable.add(Api.apiService.getAccountAndSecurity(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(object : Consumer<AccountAndSecurity?> {
                    override fun accept(account: AccountAndSecurity?) {
                        loading.dismiss()
                        // The loading dialog is dismissed in both cases. A non-zero ret leaves the
                        // previous binding unchanged and shows nothing to the user.
                        if (account!!.ret == 0) {
                            dataBinding.obj = account
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        loading.dismiss()
                        toast(this@AccountAndSecurityActivity, "网络连接错误")
                        t!!.printStackTrace()
                    }
                }))
    }

    /**
     * Shared by phone change, merchant upgrade and WeChat binding, so a RESULT_OK from any of them
     * reloads the account data.
     */
    private var RequestCode: Int = 1001

    fun onclick(v: View) {
        when (v.id) {
            R.id.account_change_password -> {
                startActivityForResult(Intent(this, SetPasswordActivity::class.java).apply {
                    // The phone currently shown in the layout is passed along with an empty
                    // verificCode and type "ZXXGMM".
                    putExtra("phone", findViewById<TextView>(R.id.account_phone).text.toString())
                    putExtra("verificCode", "")
                    putExtra("type", "ZXXGMM")
                }, ChangePwdRequestCode)
            }
            R.id.account_change_phone -> {
                startActivityForResult(Intent(this, EditPhoneActivity::class.java), RequestCode)
            }
            R.id.account_wechat -> {
                // Binding starts only while the WeChat field reads "未绑定"; once it shows anything
                // else, the tap does nothing.
                if (findViewById<TextView>(R.id.account_wx).text == "未绑定") {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, acthListener())
                }
            }
            R.id.setting_upgrade ->{
                Intent().apply {
                    setClass(this@AccountAndSecurityActivity,MyMerchantDataActivity::class.java)
                    startActivityForResult(this,RequestCode)
                }
            }
        }
    }

    /**
     * Kept separate from RequestCode so that a successful password change ends this screen instead
     * of reloading it.
     */
    private var ChangePwdRequestCode: Int = 1002

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode) {
                initData()
            } else if (requestCode == ChangePwdRequestCode) {
                // Passes RESULT_OK back to whichever screen started this one before finishing.
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    inner class acthListener : UMAuthListener {
        override fun onComplete(share_media: SHARE_MEDIA, p1: Int, map: Map<String, String>) {
            // map["openid"] yields null when the key is missing, and that value is forwarded as
            // is.
            val userid = map["openid"]
            Log.d("umeng", "onComplete 授权完成：uid $userid   name--->${map["name"]}   gender--->${map["gender"]}   iconurl--->${map["iconurl"]}")
            // Started with RequestCode, so a successful bind triggers initData and reloads the
            // account data.
            startActivityForResult(Intent(this@AccountAndSecurityActivity, ForgotPasswordActivity::class.java).apply {
                putExtra("Method", "ZXBind")
                putExtra("OpenID", userid)
            }, RequestCode)
        }

        /**
         * Cancel and error only log and show a toast; nothing is retried.
         */
        override fun onCancel(share_media: SHARE_MEDIA?, p1: Int) {
            toast(this@AccountAndSecurityActivity, "授权取消")
        }

        override fun onError(share_media: SHARE_MEDIA?, p1: Int, e: Throwable) {
            Log.e("umeng", "授权失败，" + e.message)
            toast(this@AccountAndSecurityActivity, "授权失败")
        }

        override fun onStart(share_media: SHARE_MEDIA?) {
            Log.e("umeng", "授权开始")
        }

    }

}
