/*
 * Forum topic search over a paged recycler list. The search type comes from the "type" intent
 * extra, and the typed keyword is escaped and sent with the current pageIndex. Results come back
 * through the list actions into the base class. onRefreshSuccess updates a plain text header added
 * above the rows before handing off to the base class. Starting a search from the icon or the
 * keyboard action resets paging to page 1. Tapping a row opens topic detail with that topic's ID.
 */
package com.obvevio.x5.ui.activity;

import android.content.Context;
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

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Topic;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

public class ForumSearchActivity extends BaseRecyclerListActivity<Topic> {

    @Bind(R.id.search)
    EditText searchEt;

    private TextView headView;
    private String keyword = "";

    private String stype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search_list);
        stype = getIntent().getStringExtra("type");
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // An IME action arrives with a null event, while the Enter key sends both a down
                // and an up event. Acting only on null or ACTION_DOWN runs one search per press.
                // Returning true consumes both.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
        });
        // The first request goes out with keyword still at its initial empty value and pageIndex
        // as set by the base class.
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        headView = new TextView(this);
        headView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // Horizontal padding uses the full page margin and vertical padding uses the half margin.
        headView.setPadding(getResources().getDimensionPixelOffset(R.dimen.page_margin),
                getResources().getDimensionPixelOffset(R.dimen.page_margin_half),
                getResources().getDimensionPixelOffset(R.dimen.page_margin),
                getResources().getDimensionPixelOffset(R.dimen.page_margin_half));
        headView.setTextSize(14);
        headView.setTextColor(getResources().getColor(R.color.subTitleTextColor));
        // The header is attached to the adapter once here, and onRefreshSuccess later only changes
        // its text.
        getAdapter().addHeadView(headView);
    }

    @Override
    public ItemViewCreator<Topic> configItemViewCreator() {
        return new ItemViewCreator<Topic>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_search_topic, parent, false);
            }

            @Override
            public IItemView<Topic> newItemView(View view, int viewType) {
                return new TopicViewHolder(view);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        ActivityUtils
                .from(this)
                .to(ForumTopicDetailActivity.class)
                .extra("id",mList.get(position).ID)
                .go();
    }

    @Override
    protected void requestData() {
        // Adding the subscription to mCompositeSubscription lets the base class manage it. The
        // success action routes results into the list callbacks, such as onRefreshSuccess.
        mCompositeSubscription.add(Api
                .getInstance()
                .getNiuService()
                .searchTopic(stype,EscapeUtils.escape(keyword),pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction<Topic>(this), new NeterroAction(this))
        );
    }

    @Override
    public void onRefreshSuccess(List<Topic> datas, int totalPage) {
        // Sets the header from the totalPage argument before the base class refreshes the rows.
        headView.setText(String.format("共找到%d篇帖子", totalPage));
        super.onRefreshSuccess(datas, totalPage);
    }

    @OnClick({R.id.search_iv})
    public void search() {
        // Empty input only shows a toast. The keyword and the current results stay unchanged.
        if (searchEt.getText().toString().length()==0){
            ToastUtils.showToast(this,"请输入关键字搜索");
        }else {
            keyword = searchEt.getText().toString();
            // Resetting to page 1 makes the new keyword's results start from the first page, not
            // from the page the old search had reached.
            pageIndex=1;
            requestData();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }


    /**
     * Binds one Topic into a search-result row. Its fields are filled by the generated
     * TopicViewHolder binder.
     */
    class TopicViewHolder extends BaseViewHolder<Topic> {

        @Bind(R.id.title)               TextView titleTv;
        @Bind(R.id.username)            TextView usernameTv;
        @Bind(R.id.date)                TextView dateTv;
        @Bind(R.id.comment_num)         TextView numTv;
        @Bind(R.id.source)              TextView sourceTv;
        @Bind(R.id.top)                 TextView isTopTv;


        public TopicViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Topic item, int position) {
            titleTv.setText(item.Subject);
            // Holders are reused, so visibility is set in both cases. Otherwise a hidden badge or
            // count would carry over to the next item bound.
            isTopTv.setVisibility(item.IsTop == 0? View.GONE: View.VISIBLE);
            usernameTv.setText(item.UserName);
            sourceTv.setText(item.boardName);
            dateTv.setText(item.AddTime);
            // A count of 0 hides the reply number. Any other value shows it as text.
            if (item.TotalReplay == 0) {
                numTv.setVisibility(View.GONE);
            }else {
                numTv.setVisibility(View.VISIBLE);
                numTv.setText(String.valueOf(item.TotalReplay));
            }
        }
    }
}
