/*
 * Opens the URL from the "url" intent extra in a web view with JavaScript enabled, and titles the
 * screen from the "title" extra; a missing extra becomes an empty string.
 */
package com.obvevio.x5.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.databinding.ActivityWebBinding

class WebActivity : BaseBackActivity<ActivityWebBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = intent.getStringExtra("title") ?: ""
        setTitle(title)

        val url = intent.getStringExtra("url") ?: ""
        // JavaScript is switched on before loadUrl so the first page load already runs scripts.
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.loadUrl(url)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_web
    }
}
