/*
 * Renders product detail HTML inside a WebView that sits in a layout with a nested scroll view.
 * initView enables JavaScript and registers a Product object under the name "android". loadData
 * wraps the content in a page template and loads it against the asset article folder. Page script
 * can then call setWebviewHeight to size the WebView to its content.
 */
package com.obvevio.x5.ui.fragment;

import androidx.core.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.utils.Utils;

import java.util.Locale;

public class ProductDetailFragment extends BaseFragment {

    @Bind(R.id.id_stickynavlayout_innerscrollview)
    NestedScrollView scrollview;
    @Bind(R.id.webview)
    WebView mWebView;
    @Bind(R.id.layout)
    LinearLayout layout;

    String htmlTemplates = "<!DOCTYPE html>" +
            "<html lang=\"en\">" +
            "<head>" +
            "<meta charset=\"UTF-8\">" +
            "<meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">" +
            "<style>img{width:100%%;height:auto;-webkit-box-sizing: border-box;box-sizing: border-box;}embed{width:100%%;height:auto;}</style>" +
            "<script type=\"text/javascript\" src=\"article.js\"></script>" +
            "</head><body>%s</body></html>";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    protected void initView(View v) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new Product(), "android");
    }

    public void loadData(String content) {
        // The content is passed as a format argument, so any % inside it is inserted as is rather
        // than read as a format code.
        String data = String.format(Locale.getDefault(), htmlTemplates, content);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
        lp.height = Utils.getScreenHeight(getContext());
        mWebView.loadDataWithBaseURL("file:///android_asset/article/", data, "text/html", "UTF-8", "");
    }


    class Product {
        @JavascriptInterface
        public void setWebviewHeight(final int height) {
            // JavaScript interface methods run on a WebView background thread, so the layout
            // change is posted to the UI thread. It is skipped when the fragment is no longer
            // attached to an activity.
            if (ProductDetailFragment.this.getActivity() != null) {
                ProductDetailFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
                        // The height arrives in CSS pixels and is scaled to device pixels; for
                        // example, 800 at density 2.0 gives 1600.
                        lp.height = (int) (height * Utils.getScreenDensity(getContext()));
                        mWebView.setLayoutParams(lp);
                        Log.d(TAG, "setWebviewHeight lp : " + lp.height);
                    }
                });
            }
        }
    }
}
