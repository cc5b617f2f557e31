package com.obvevio.x5.widget.x5

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view: a Tencent X5 WebView with JavaScript and DOM storage turned on, as the
 * app's pages (which call back into the app) need.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
    }
}
