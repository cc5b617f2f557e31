/*
 * Shows one sales news item. onCreate reads the user and item ids from the intent and requests the
 * item from the API. On success it sets the title and loads the item's HTML content into a
 * JavaScript-enabled WebView. The two web clients drive the progress bar, which is shown when a
 * page starts and hidden when progress reaches 100.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.SalesNews;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;

import rx.functions.Action1;

public class ShopSalesInfoActivity extends BaseActivity {


    @Bind(R.id.progressbar)
    ProgressBar mProgressBar;
    @Bind(R.id.webview)
    WebView mWebView;
    private int userid;
    private int infoid;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_sales_info);
        userid = getIntent().getIntExtra("userid", 0);
        infoid = getIntent().getIntExtra("infoid", 0);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new ContentWebViewClient());
        mWebView.setWebChromeClient(new ContentWebChromClient());
        // The subscription is added to mCompositeSubscription from BaseActivity, and missing
        // extras send ids of 0.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getSalesNewsInfo(userid,infoid).compose(RxUtils.<SalesNews>applySchedulers()).subscribe(new Action1<SalesNews>() {
            @Override
            public void call(SalesNews salesNews) {
                // A ret of 0 means success; any other value shows the server's msg and loads
                // nothing.
                if (salesNews.ret==0){
                    // The content is treated as a body fragment and wrapped in a full page. The
                    // page's viewport fixes the scale, and its style stretches each image to the
                    // page width.
                    String htmlHead = "<!DOCTYPE html>" +
                            "<html lang=\"en\">" +
                            "<head>" +
                            "<meta charset=\"UTF-8\"/>" +
                            "<meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\"/>" +
                            "<style>img{width:100%;height:auto;}</style>" +
                            "</head>" +
                            "<body>";
                    String htmlEnd = "</body>" +
                            "</html>";
                    titleTv.setText(salesNews.title);
                    String html = htmlHead + salesNews.content + htmlEnd;
                    // With a null base URL, relative links in the content have no page address to
                    // resolve against.
                    mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }else {
                    ToastUtils.showToast(ShopSalesInfoActivity.this,salesNews.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error from the request ends here and shows the generic network error.
                LogUtils.PST(throwable);
                ToastUtils.showToast(ShopSalesInfoActivity.this, R.string.net_erro);
            }
        }));
    }

    private class ContentWebViewClient extends WebViewClient {
        public ContentWebViewClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    private class ContentWebChromClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webview, int progress) {
            // The check skips progress calls when the bar field is null, as it is after unbind.
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
                // Only an exact 100 hides the bar; onPageStarted shows it again for the next page.
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

    }
}
