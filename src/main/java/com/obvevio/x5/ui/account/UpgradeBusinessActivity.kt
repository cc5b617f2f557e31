/*
 * Shows the screen for upgrading to a merchant: it extends the base initView only to set the
 * title, and getLayoutRes supplies the layout it inflates.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityUpgradeBusinessBinding
import com.obvevio.x5.lib.BaseBackActivity

class UpgradeBusinessActivity: BaseBackActivity<ActivityUpgradeBusinessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("升级成为商家")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_upgrade_business
    }
}
