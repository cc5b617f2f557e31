/*
 * Shows the user agreement screen: it sets the title after the base onCreate, and getLayoutRes
 * supplies the layout the base class inflates.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityUserAgreementBinding
import com.obvevio.x5.lib.BaseBackActivity

class UserAgreementActivity : BaseBackActivity<ActivityUserAgreementBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("用户协议")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_agreement
    }
}
