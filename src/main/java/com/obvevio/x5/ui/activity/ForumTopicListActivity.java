/*
 * Lists the topics of one forum board in a paged, pull-to-refresh list and opens the detail screen
 * for a tapped topic, passing its ID. The first page merges topics fetched with topbbs ahead of
 * the normal ones, while later pages fetch only normal topics. Both requests send sortMode, which
 * a header row toggles between two orders before triggering a refresh. A menu item opens a small
 * popup whose topic entry starts the new-topic screen for the board.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.TopicViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Topic;
import com.obvevio.x5.lib.BaseRecyclerListSwipeRefreshActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import rx.Observable;
import rx.functions.Func2;

public class ForumTopicListActivity extends BaseRecyclerListSwipeRefreshActivity<Topic>
        implements View.OnClickListener {

    String boardname;
    String boardid;
    private TextView headTv;

    @Bind(R.id.menu_text)
    TextView menuTv;

    PopupWindow popupWindow;

    // 0=默认排序 1=按发帖时间排序
    int sortMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_swipe_refresh);
        menuTv.setText("发表");
        boardid = getIntent().getStringExtra("boardid");
        boardname = getIntent().getStringExtra("boardname");
        titleTv.setText(boardname);
        // boardid must be read before requestData runs, since every request sends it.
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.line)));
        // The header is a plain TextView given android.R.id.text1, so onClick can tell it apart
        // from the popup's topic and vote items, which share the same listener.
        headTv = new TextView(this);
        headTv.setId(android.R.id.text1);
        headTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
        headTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        headTv.setGravity(Gravity.CENTER);
        headTv.setBackground(ContextCompat.getDrawable(this, R.drawable.item_bg));
        headTv.setText("==切换到发帖时间排序==");
        // sortMode is set here together with the label, so the header text names the order it will
        // switch to.
        sortMode = 0;
        headTv.setPadding(0, Utils.dip2px(this, 12), 0, Utils.dip2px(this, 12));
        headTv.setOnClickListener(this);
        getAdapter().addHeadView(headTv);
    }

    @Override
    public ItemViewCreator<Topic> configItemViewCreator() {
        return new ItemViewCreator<Topic>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_topic, parent, false);
            }

            @Override
            public IItemView<Topic> newItemView(View contentView, int viewType) {
                return new TopicViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(this)
                .to(ForumTopicDetailActivity.class)
                .extra("id", mList.get(position).ID)
                .go();
    }

    @Override
    protected void requestData() {
        // Page one zips the topbbs request with the normal one, so the combined response arrives
        // only after both calls have finished.
        if (pageIndex == 1) {
            Observable.zip(Api.getInstance()
                    .getNiuService()
                    .getTopics("topbbs", boardid, pageIndex, sortMode), Api.getInstance()
                    .getNiuService()
                    .getTopics("", boardid, pageIndex, sortMode), new Func2<BaseListData<Topic>, BaseListData<Topic>, BaseListData<Topic>>() {
                @Override
                public BaseListData<Topic> call(BaseListData<Topic> top, BaseListData<Topic> normal) {
                    // The topbbs list is inserted at index 0 only when both calls report ret 0;
                    // otherwise the normal response is returned unchanged. For example, 2 topbbs
                    // items and 20 normal ones give 22 items, with the topbbs ones first.
                    if (normal.ret == 0 && top.ret == 0) {
                        normal.list.addAll(0, top.list);
                    }
                    return normal;
                }
            }).compose(RxUtils.<BaseListData<Topic>>applySchedulers())
                    .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
        } else {
            Api.getInstance().getNiuService().getTopics("", boardid, pageIndex, sortMode)
                    .compose(RxUtils.<BaseListData<Topic>>applySchedulers())
                    .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
        }
    }

    @OnClick(R.id.menu_text)
    public void releaseTopic() {
        View contentView = getLayoutInflater().inflate(R.layout.pw_release_topic, null);
        if (popupWindow == null) {
            // The popup is built on first use. A transparent background together with outside
            // touchability lets a tap outside close it.
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            contentView.findViewById(R.id.topic).setOnClickListener(this);
            contentView.findViewById(R.id.vote).setOnClickListener(this);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow.showAsDropDown(menuTv);
    }

    @Override
    public void onClick(View v) {
        // Three sources share this handler: the popup's topic and vote items, and the header row.
        if (v.getId() == R.id.topic) {
            ActivityUtils.from(this).to(ReleaseTopicActivity.class).extra("boardid", boardid).go();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else if (v.getId() == R.id.vote) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else if (v.getId() == android.R.id.text1) {
            // Toggles between 0 and 1 and sets the label to name the other order. The refresh
            // indicator is turned on by hand because onRefresh is called directly rather than by a
            // pull gesture.
            if (sortMode == 0) {
                sortMode = 1;
                headTv.setText("==切换到默认排序==");
            } else if (sortMode == 1) {
                sortMode = 0;
                headTv.setText("==切换到发帖时间排序==");
            }
            mSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }
}
