/*
 * Renders a product's HTML description in a WebView and exposes a bridge through which page script
 * can set the WebView's height. initView enables JavaScript, registers Product as "android", then
 * passes the description from the host ProductDetailActivity's binding to loadData. loadData wraps
 * it in a template with a viewport, image styles and an asset script, sets a provisional height
 * and loads it.
 */
package com.obvevio.x5.ui.mall

import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.obvevio.x5.R
import com.obvevio.x5.databinding.FragmentProductDetailBinding
import com.obvevio.x5.lib.LazzyFragment
import com.obvevio.x5.utils.screenDensity
import com.obvevio.x5.utils.screenHeight
import java.util.Locale

class ProductDetailFragment : LazzyFragment<FragmentProductDetailBinding>() {

    /**
     * %s takes the body HTML and %% becomes a literal % after formatting; the relative script path
     * resolves against the base URL used in loadData.
     */
    val htmlTemplates =
        "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\"><style>img{width:100%%;height:auto;-webkit-box-sizing: border-box;box-sizing: border-box;}embed{width:100%%;height:auto;}</style><script type=\"text/javascript\" src=\"product_detail.js\"></script></head><body>%s</body></html>"

    override fun initView(v: View) {

        requireView().findViewById<WebView>(R.id.webview).let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
        }
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.webview).webViewClient = WebViewClient()
        requireView().findViewById<WebView>(R.id.webview)
            .addJavascriptInterface(Product(), "android")
        (activity as? ProductDetailActivity)?.let {
            var product = it.dataBinding.product
            loadData(product?.ProIntro)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_product_detail

    override fun onLoad() {

    }


    fun loadData(data: String?) {
        // A null description is formatted as the text "null" in the body.
        var formatData = String.format(
            Locale.getDefault(), htmlTemplates, data
        )
        var layoutParams = requireView().findViewById<WebView>(R.id.webview).layoutParams
        // Provisional one-screen height, or 0 without a context, until setWebviewHeight replaces
        // it.
        layoutParams.height = context?.let { screenHeight(it) } ?: 0

        requireView().findViewById<WebView>(R.id.webview)
            .loadDataWithBaseURL("file:///android_asset/article/", formatData, "text/html", "UTF-8", "")
    }

    // Exposed to the page script as "android"; resizes the WebView to the content height.
    inner class Product {
        @JavascriptInterface
        fun setWebviewHeight(height: Int) {
            // Bridge calls arrive off the UI thread, so the layout change is posted to it.
            activity?.runOnUiThread {
                val layoutParams =
                    requireView().findViewById<WebView>(
                        R.id.webview
                    ).layoutParams as LinearLayout.LayoutParams
                // CSS pixels times density give device pixels, e.g. 500 * 3.0 = 1500; without a
                // context the height becomes 0.
                layoutParams.height = (height * (context?.let { screenDensity(it) } ?: 0f)).toInt()
                requireView().findViewById<WebView>(R.id.webview).layoutParams = layoutParams

                Log.d(TAG, "setWebviewHeight lp : ${layoutParams.height}")
            }
        }
    }

}
