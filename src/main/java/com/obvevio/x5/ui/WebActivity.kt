package com.obvevio.x5.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseBackActivity
import databinding.ActivityWebBinding

class WebActivity : BaseBackActivity<ActivityWebBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = intent.getStringExtra("title") ?: ""
        setTitleText(title)

        val url = intent.getStringExtra("url") ?: ""
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
