/*
 * Searches news articles by keyword and shows the matches in a paged list on
 * BaseRecyclerListActivity. The search icon and the keyboard action both go through search(),
 * which rejects an empty box, resets pageIndex to 1 and calls requestData. requestData sends the
 * escaped keyword, turns the raw JSON reply into a NewsResp and hands its list and total to
 * onRefreshSuccess. Tapping a row opens ArticleActivity with that item's id.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.NewsViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 搜索新闻
 */
public class SearchArticleActivity extends BaseRecyclerListActivity<News> {

    @Bind(R.id.search)
    EditText searchEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_article);
        // Hidden so the screen shows no footer before a search; onRefreshSuccess turns it on.
        getAdapter().isShowFooterItem(false);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means an IME action such as the keyboard's search button. A
                // hardware Enter key sends both a down and an up event, and checking ACTION_DOWN
                // runs the search once instead of twice. Returning true consumes every editor
                // action.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
        });
    }

    @Override
    protected void requestData() {
        // The keyword is read at call time and escaped before it is sent.
        mCompositeSubscription.add(Api.getInstance().getNiuService().searchNews(EscapeUtils.escape(searchEt.getText().toString()), pageIndex)
                .map(new Func1<Response<ResponseBody>, NewsResp>() {
                    @Override
                    public NewsResp call(Response<ResponseBody> responseBodyResponse) {
                        // A failed HTTP status or any parse exception maps to null instead of a
                        // NewsResp.
                        if (responseBodyResponse.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                                if (jsonObject.optInt("ret") == 0) {
                                    Gson gson = new Gson();
                                    // When list arrives as a string instead of an array, it is
                                    // replaced by an empty array so Gson can fill the List<News>
                                    // field. A reply with no list key throws here and ends in the
                                    // catch.
                                    if (jsonObject.get("list") instanceof String) {
                                        jsonObject.put("list", new JSONArray());
                                    }
                                    return gson.fromJson(jsonObject.toString(), NewsResp.class);
                                } else {
                                    // For a non-zero ret only ret and msg are copied, leaving list
                                    // null and totalnum 0.
                                    NewsResp resp = new NewsResp();
                                    resp.ret = jsonObject.optInt("ret");
                                    resp.msg = jsonObject.optString("msg");
                                    return resp;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                })
                .compose(RxUtils.<NewsResp>applySchedulers())
                .subscribe(new Action1<NewsResp>() {
                    @Override
                    public void call(NewsResp resp) {
                        // ret 0 shows the page; any other code toasts the server message and
                        // reports an empty result.
                        if (resp.ret == 0) {
                            onRefreshSuccess(resp.list, resp.totalnum);
                        } else {
                            ToastUtils.showToast(SearchArticleActivity.this, resp.msg);
                            onRefreshSuccess(null, 0);
                        }
                    }
                }, new NeterroAction(this)));
    }

    @OnClick(R.id.search_iv)
    public void search() {
        // Length counts every character, so a box holding only spaces still searches.
        if (searchEt.getText().toString().length() == 0) {
            ToastUtils.showToast(this, "请输入关键字搜索");
        } else {
            // A new keyword starts from the first page, not the page last loaded.
            pageIndex = 1;
            requestData();
            InputMethodManager inputMethodManager = (InputMethodManager) SearchArticleActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }

    @Override
    public void onRefreshSuccess(List<News> newses, int total) {
        getAdapter().isShowFooterItem(true);
        super.onRefreshSuccess(newses, total);
    }

    @Override
    public ItemViewCreator<News> configItemViewCreator() {
        return new ItemViewCreator<News>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_news, viewGroup, false);
            }

            @Override
            public IItemView<News> newItemView(View view, int viewType) {
                return new NewsViewHolder(view);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(this).to(ArticleActivity.class)
                .extra("id", mList.get(position).id)
                .go();
    }

    /**
     * Gson target for the reply. ret and msg come from BaseData, totalnum goes to onRefreshSuccess
     * as the total, and list holds the returned items.
     */
    class NewsResp extends BaseData {
        public int totalnum;
        public List<News> list;
    }
}
