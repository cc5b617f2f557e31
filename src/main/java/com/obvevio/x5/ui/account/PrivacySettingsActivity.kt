/*
 * Loads the user's two privacy flags from the server, shows them on two switches, and saves both
 * flags back whenever either switch is toggled. Both requests use the logged-in user's escaped
 * username and raw password and run through compositeDisposable. The flag field orders the steps:
 * the switches are set in code while loading, which fires the same listener, so saving is only
 * allowed after a successful load.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Switch

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.PrivacySettings
import com.obvevio.x5.databinding.ActivityPrivacySettingsBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

class PrivacySettingsActivity : BaseBackActivity<ActivityPrivacySettingsBinding>(),
    CompoundButton.OnCheckedChangeListener {
    override fun getLayoutRes(): Int = R.layout.activity_privacy_settings

    lateinit var loading: Loading
    /**
     * Both fields use the server's encoding, where 0 means the switch is checked and 1 means
     * unchecked. ismoshow goes with switch2 and isyoushow with switch1.
     */
    var ismoshow = 0
    var isyoushow = 0
    var username: String? = null
    var password: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "隐私设置"
        loading = Loading(this)

        // The listeners are attached before the load, so the isChecked assignments in the load
        // callback also reach onCheckedChanged. This is why flag is needed there.
        findViewById<Switch>(R.id.privacy_settings_switch1).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.privacy_settings_switch2).setOnCheckedChangeListener(this)
        username = UserManager.get().user?.username
        password = UserManager.get().user?.password
        initData()
    }

    private fun initData() {
        loading.show()
        // UserManager.get().user!! throws if no user is logged in, so this screen needs a
        // logged-in session.
        compositeDisposable.add(
            Api.apiService.getPrivacySettings(
                EscapeUtils.escape(UserManager.get().user!!.username),
                UserManager.get().user!!.password
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(object : Consumer<PrivacySettings> {
                    override fun accept(data: PrivacySettings) {
                        loading.dismiss()
                        // Only ret == 0 counts as success. Any other value just shows the server's
                        // msg and leaves the switches as they are.
                        if (data.ret == 0) {
                            if (data.isyoushow == 0) {
                                findViewById<Switch>(R.id.privacy_settings_switch1).isChecked = true
                                isyoushow = 0
                            } else {
                                findViewById<Switch>(R.id.privacy_settings_switch1).isChecked = false
                                isyoushow = 1
                            }

                            if (data.ismoshow == 0) {
                                findViewById<Switch>(R.id.privacy_settings_switch2).isChecked = true
                                ismoshow = 0
                            } else {
                                findViewById<Switch>(R.id.privacy_settings_switch2).isChecked = false
                                ismoshow = 1
                            }
                            // Set only after both switches hold the server values. If the load
                            // fails or ret is non-zero, flag stays false and later toggles are
                            // never sent.
                            flag = true
                        } else {
                            toast(
                                this@PrivacySettingsActivity,
                                data.msg
                            )
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        loading.dismiss()
                        toast(
                            this@PrivacySettingsActivity,
                            "网络连接错误"
                        )
                        throwable.printStackTrace()
                    }
                })
        )

    }

    /**
     * Guards against saving during the initial load. It starts false and is only ever set to true.
     */
    var flag = false
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each toggle re-reads both switches and sends both values, not just the one that changed.
        // For example, with switch1 on and switch2 off, it sends isyoushow 0 and ismoshow 1.
        if (flag) {
            isyoushow = if (findViewById<Switch>(R.id.privacy_settings_switch1).isChecked) 0
                        else 1
            ismoshow = if (findViewById<Switch>(R.id.privacy_settings_switch2).isChecked) 0
                        else 1
            loading.show()
            compositeDisposable.add(
                Api.apiService.savePrivacySettings(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,isyoushow,ismoshow
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(object : Consumer<PrivacySettings> {
                        // The server's msg is shown whatever its ret is. The switch keeps its new
                        // state even if the save was rejected.
                        override fun accept(data: PrivacySettings) {
                            loading.dismiss()
                            toast(
                                this@PrivacySettingsActivity,
                                data.msg
                            )
                        }
                    }, object : Consumer<Throwable> {
                        // On a network error, the switch also stays toggled, so it can differ from
                        // the stored setting until the screen is reopened.
                        override fun accept(throwable: Throwable) {
                            loading.dismiss()
                            toast(
                                this@PrivacySettingsActivity,
                                "网络连接错误"
                            )
                            throwable.printStackTrace()
                        }
                    })
            )
        }
    }


}
