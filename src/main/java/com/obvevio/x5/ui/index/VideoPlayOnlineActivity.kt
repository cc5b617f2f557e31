/*
 * Shows a video by loading a bundled HTML page into an X5 WebView and then passing the video URL
 * to that page. The title and the url come from intent extras. The page's setVideo JavaScript
 * function is called from onPageFinished, after the asset page has loaded. The clients and
 * settings are set before loadUrl, so they apply from the first callback.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityVideoPlayOnlineBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_video_play_online.*

class VideoPlayOnlineActivity : BaseBackActivity<ActivityVideoPlayOnlineBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_video_play_online
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = intent.getStringExtra("title")
        setTitle(title)
        val videoUrl = intent.getStringExtra("url")
        println("${getTAG()} url = $videoUrl")
        webView.setWebChromeClient(object: WebChromeClient(){

        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                println("${getTAG()} onPageFinish url=$p1")
                // escape the url so it stays inside the JS string literal
                val jsUrl = videoUrl?.replace("\\", "\\\\")?.replace("'", "\\'")
                // For example, the url a'b becomes a\'b inside the quotes. If the url extra is
                // missing, jsUrl is null, and the template passes the text null as the argument.
                p0?.loadUrl("javascript:setVideo('$jsUrl')");
            }

            override fun onReceivedError(
                p0: WebView?,
                p1: WebResourceRequest?,
                p2: WebResourceError?
            ) {
                super.onReceivedError(p0, p1, p2)
                // Load errors are only logged, and the user is shown nothing.
                println("${getTAG()} onReceivedError ${p2?.description}")
            }
        })
        // The javascript: call at 118 runs only because JavaScript is enabled here. DOM storage is
        // also turned on for the page's scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("file:///android_asset/article/video.html")
    }
}
