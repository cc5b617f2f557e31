package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.TopicDetailResp;
import com.obvevio.x5.bean.TopicReply;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.x5.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func1;

public class ForumTopicDetailActivity extends BaseActivity {

    @Bind(R.id.collect)
    ImageView collectIv;

    @Bind(R.id.progressbar)
    ProgressBar mProgressBar;
    @Bind(R.id.webview)
    X5WebView mWebView;

    @Bind(R.id.page)
    TextView pageTv;
    /**
     * The page picker is built lazily from totalPage and discarded in getTopics when the page
     * count changes, because its options are fixed when it is built.
     */
    ListPopupWindow popupWindow;

    private String title;
    private String id;
    private String image;
    /**
     * pageIndex is the 1-based page being shown. totalPage stays at 1 until the first response
     * supplies the real count.
     */
    private int pageIndex = 1;
    private int totalPage = 1;
    /**
     * Set after a successful reply so that the next setComments call passes '1'. It is reset after
     * every response, whether or not that response succeeded.
     */
    private boolean scrollToEnd;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_topic_detail);
        titleTv.setText("浏览帖子");
        id = getIntent().getStringExtra("id");

        // The interface is registered under the name android, which is how the page's scripts
        // reach Topic's methods.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new Topic(), "android");

        mWebView.setWebViewClient(new ContentWebViewClient());
        mWebView.setWebChromeClient(new ContentWebChromClient());
        // Loading the bundled page leads to onPageFinished, which makes the first getTopics call.
        // The JavaScript functions that getTopics calls live in this page, so no data is requested
        // before it loads.
        mWebView.loadUrl("file:///android_asset/article/topic.html");
    }

    @OnClick(R.id.share)
    public void share() {
        // title is only set once page one has loaded, so share does nothing before then; image
        // comes from the same response.
        if (title != null) {
            ShareDialog dialog = new ShareDialog(this);
            dialog.setOwnerActivity(this);
            dialog.setShareInfo("【" + title + "-示例社区", "", image, "http://m.forum-portal.example/bbs/display.shtml?id=" + id);
            dialog.show();
        }
    }

    @OnClick(R.id.collect)
    public void collect() {
        // Sends the stored user's name and password with the topic id. On ret 0 the icon switches
        // to the collected drawable; otherwise the server's msg is shown. A failed request is only
        // logged.
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .topicCollect(EscapeUtils.escape(UserManager.getInstance().getUser().username)
                        , UserManager.getInstance().getUser().password, id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData data) {
                        if (data.ret == 0) {
                            ToastUtils.showToast(ForumTopicDetailActivity.this, "收藏成功");
                            collectIv.setImageResource(R.drawable.ic_collected);
                        } else {
                            ToastUtils.showToast(ForumTopicDetailActivity.this, data.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                    }
                }));
    }

    @OnClick(R.id.reply)
    public void reply() {
        // Without a login the user is sent to the login screen instead, and no result is awaited
        // from it.
        if (UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(this)
                    .to(ForumReplyTopicActivity.class)
                    .extra("id", id)
                    .requestCode(1)
                    .go();
        } else {
            ActivityUtils.from(this).to(LoginActivity.class).go();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the reply screen. A new reply is taken to land on the last known page,
        // so that page is reloaded with scrollToEnd set; for example, on page 2 of 5, pageIndex
        // becomes 5.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                pageIndex = totalPage;
                scrollToEnd = true;
                getTopics();
            }
        }
    }

    @OnClick(R.id.next)
    public void next() {
        // The counter text changes before the response arrives, and the response sets it again,
        // possibly with a new total.
        if (pageIndex < totalPage) {
            pageIndex++;
            getTopics();
            pageTv.setText(String.format(Locale.getDefault(), "%d/%d", pageIndex, totalPage));
        } else {
            ToastUtils.showToast(this, "已经到最后一页了");
        }
    }

    @OnClick(R.id.pre)
    public void pre() {
        // Page 1 is the lower bound; as in next, the label changes right away.
        if (pageIndex > 1) {
            pageIndex--;
            getTopics();
            pageTv.setText(String.format(Locale.getDefault(), "%d/%d", pageIndex, totalPage));
        } else {
            ToastUtils.showToast(this, "已经到第一页了");
        }
    }

    @OnClick(R.id.page)
    public void page() {
        // Options are built once per totalPage value. With totalPage 3 they read 1/3, 2/3 and 3/3,
        // and picking position 1 loads page 2.
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this);
            String[] options = new String[totalPage];
            for (int i = 0; i < totalPage; i++) {
                options[i] = (i + 1) + "/" + totalPage;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options);
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageIndex = position + 1;
                    getTopics();
                    pageTv.setText(String.format(Locale.getDefault(), "%d/%d", pageIndex, totalPage));
                    popupWindow.dismiss();
                }
            });
            popupWindow.setAnchorView(pageTv);
            // The width is 64 dp converted to pixels. The popup is modal, so it holds input focus
            // while shown.
            popupWindow.setWidth(Utils.dip2px(this, 64));
            popupWindow.setModal(true);
        }
        popupWindow.show();
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(Object value) {
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. For example, it's becomes it\'s.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    /**
     * Fetches pageIndex of the topic, rewrites reply bodies in a map step before the result is
     * delivered, and then hands the data to the page. The response, not the request, decides
     * totalPage.
     */
    private void getTopics() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getTopicsDetail(id, pageIndex)
                .map(new Func1<TopicDetailResp, TopicDetailResp>() {
                    @Override
                    public TopicDetailResp call(TopicDetailResp resp) {
                        // Each reply body is turned into text that can sit inside a single-quoted
                        // JavaScript literal. Backslashes are doubled first, line breaks and tabs
                        // are dropped, and quotes are escaped; then [img]url[/img] becomes <img
                        // src=\"url\"></img>. The three regexes run after quote escaping, so they
                        // match attributes in escaped form. A style=\"...\" made only of word
                        // characters and - : ; # % is removed, width=\"640\" becomes
                        // width=\"100%\", and height=\"480\" becomes height=\"auto\".
                        for (TopicReply r : resp.list) {
                            r.rcontent = r.rcontent.replace("\\", "\\\\")
                                    .replace("\r", "")
                                    .replace("\t", "")
                                    .replace("\n", "")
                                    .replace("'", "\\'")
                                    .replace("\"", "\\\"")
                                    .replace("[img]", "<img src=\\\"")
                                    .replace("[/img]", "\\\"></img>")
                                    .replaceAll("style=\\\\\"(\\w|-|:|;|#|%)*\\\\\"", "")
                                    .replaceAll("width=\\\\\"\\d+\\\\\"", "width=\\\\\"100%\\\\\"")
                                    .replaceAll("height=\\\\\"\\d+\\\\\"", "height=\\\\\"auto\\\\\"");
                        }
                        return resp;
                    }
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<TopicDetailResp>() {
                    @Override
                    public void call(TopicDetailResp resp) {
                        if (resp.ret == 0) {
                            // On page one, the first list entry is the topic itself: its body and
                            // the response's header fields go to setFirstFloor, and only the
                            // remaining entries go to setComments. On later pages every entry is
                            // sent as a comment.
                            if (pageIndex == 1) {
                                TopicReply topicReply = resp.list.get(0);
                                String content = topicReply.rcontent;

                                title = resp.title;
                                image = resp.Face;

                                // Text fields go through escapeJs. content has already been
                                // through the map step, so it is not escaped a second time. The
                                // trailing '0' is a fixed last argument.
                                String jsFu = "javascript:setFirstFloor("
                                        + "'" + resp.list.get(0).replyId + "',"
                                        + "'" + escapeJs(resp.UserName) + "',"
                                        + "'" + escapeJs(resp.title) + "',"
                                        + "'" + escapeJs(resp.Face) + "',"
                                        + "'" + resp.IsTop + "',"
                                        + "'" + escapeJs(resp.AddTime) + "',"
                                        + "'" + escapeJs(resp.UserFace) + "',"
                                        + "'" + escapeJs(resp.list.get(0).touxian) + "',"
                                        + "'" + content + "',"
                                        + "'" + resp.hits + "',"
                                        + "'" + resp.TotalReplay + "',"
                                        + "'" + 0 + "'"
                                        + ")";
                                Log.d(TAG, "call param : " + jsFu);
                                mWebView.loadUrl(jsFu);
                                Gson gson = new Gson();
                                if (resp.list.size() > 1) {
                                    List<TopicReply> list = resp.list.subList(1, resp.list.size());
                                    String json = gson.toJson(list);
                                    // The optional second argument '1' is passed only after a
                                    // reply, when the page should scroll to the end.
                                    if (scrollToEnd) {
                                        mWebView.loadUrl("javascript:setComments('" + json + "','1')");
                                    } else {
                                        mWebView.loadUrl("javascript:setComments('" + json + "')");
                                    }
                                }
                            } else {
                                String json = new Gson().toJson(resp.list);
                                if (scrollToEnd) {
                                    mWebView.loadUrl("javascript:setComments('" + json + "','1')");
                                } else {
                                    mWebView.loadUrl("javascript:setComments('" + json + "')");
                                }
                            }

                            // For example, 45 replies at 20 per page gives ceil(2.25) = 3 pages.
                            int pages = (int) Math.ceil(resp.totalnum * 1.0 / resp.MaxPerPage);
                            // A stale picker is dropped because its options were built for the old
                            // count; page() rebuilds it on the next tap.
                            if (pages != totalPage && popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            totalPage = pages;

                            pageTv.setText(String.format(Locale.getDefault(), "%d/%d", pageIndex, totalPage));
                        }
                        // Cleared on every response, including a non-zero ret, so one reply result
                        // affects only one load.
                        scrollToEnd = false;
                    }
                }, new NeterroAction()));
    }

    private class ContentWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The first getTopics call is made here so that the page's JavaScript functions exist
            // before setFirstFloor and setComments are called.
            getTopics();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            LogUtils.d("ForumTopicDetail", "shouldOverrideUrlLoading-" + url);
            if (url.startsWith("app://zan")) {
                String params = url.split("\\?")[1];
                String decode = URLDecoder.decode(params);
                String[] split = decode.split("&");
                final String id = split[0].split("=")[1];
                String userid = split[1].split("=")[1];
                // A user cannot like their own post, so a matching author id stops here with a
                // toast.
                if (userid.equals(UserManager.getInstance().getUser().userid)) {
                    ToastUtils.showToast(ForumTopicDetailActivity.this, "不能赞自己的帖子");
                    return true;
                }
                // The activity's topic id goes in topicid and the reply id in id. On ret 0, the
                // page's zanSuccess is called with that reply id.
                Map<String, Object>paramsMap = new HashMap<>();
                paramsMap.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                paramsMap.put("password", UserManager.getInstance().getUser().password);
                paramsMap.put("topicid", ForumTopicDetailActivity.this.id);
                paramsMap.put("id", id);
                paramsMap.put("method", "support");
                mCompositeSubscription.add(Api.getInstance()
                        .getNiuService()
                        .request("bbs", "bbs_fun", paramsMap)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData data) {
                                if (data.ret == 0) {
                                    mWebView.loadUrl("javascript:zanSuccess('" + id + "')");
                                }
                            }
                        }, new NeterroAction()));
            }
            return true;
        }
    }

    private class Topic {
        @JavascriptInterface
        public void reply(String id, String content) {
        }

        @JavascriptInterface
        public void zan(final String id, String uid) {
            if (uid.equals(UserManager.getInstance().getUser().userid)) {
                ToastUtils.showToast(ForumTopicDetailActivity.this, "不能赞自己的帖子");
                return;
            }
            Map<String, Object>paramsMap = new HashMap<>();
            paramsMap.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            paramsMap.put("password", UserManager.getInstance().getUser().password);
            paramsMap.put("topicid", ForumTopicDetailActivity.this.id);
            paramsMap.put("id", id);
            paramsMap.put("method", "support");
            mCompositeSubscription.add(Api.getInstance()
                    .getNiuService()
                    .request("bbs", "bbs_fun", paramsMap)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData data) {
                            if (data.ret == 0) {
                                mWebView.loadUrl("javascript:zanSuccess('" + id + "')");
                            }
                        }
                    }, new NeterroAction()));
        }
    }

    private class ContentWebChromClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The bar is hidden once progress reaches 100 and is shown again by onPageStarted on
            // the next load.
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

}
