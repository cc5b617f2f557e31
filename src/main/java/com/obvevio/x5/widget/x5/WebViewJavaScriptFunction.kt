package com.obvevio.x5.widget.x5

/**
 * Object a page's script calls through X5WebView.addJavascriptInterface.
 */
interface WebViewJavaScriptFunction {
    fun onJsFunctionCalled(tag: String?)
}
