/*
 * Shows the signed-in user's own reviews as a paged, swipe-to-refresh list and lets each one be
 * opened for editing. onCreate sets the layout and title and starts the first load; requestData
 * fetches the page at pageIndex with the stored username and password and passes the reply to the
 * shared list success and network error actions. configItemViewCreator builds a CommentViewHolder
 * for each row, which turns the reply button into an edit control whose clicks reach onItemClick.
 * onItemClick then opens ModifyMyCommentActivity with the review's id, score and content, and a
 * RESULT_OK result for request code 1 triggers onRefresh.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.MyComment;
import com.obvevio.x5.lib.BaseRecyclerListSwipeRefreshActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.UserManager;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 我的评价管理
 */
public class MyCommentListActivity extends BaseRecyclerListSwipeRefreshActivity<MyComment> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_swipe_refresh);
        titleTv.setText("我的评价");
        requestData();
    }


    @Override
    public ItemViewCreator<MyComment> configItemViewCreator() {
        // Every row uses the same layout and holder, so the view-type argument i is ignored in
        // both callbacks.
        return new ItemViewCreator<MyComment>() {
            @Override
            public View newContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
                return layoutInflater.inflate(R.layout.item_merchant_comment_manage, viewGroup, false);
            }

            @Override
            public IItemView<MyComment> newItemView(View view, int i) {
                return new CommentViewHolder(view);
            }
        };
    }

    class CommentViewHolder extends BaseViewHolder<MyComment> {

        @Bind(R.id.content)
        TextView contentTv;

        @Bind(R.id.type)
        TextView typeTv;

        @Bind(R.id.date)
        TextView dateTv;

        @Bind(R.id.reply)
        TextView replyTv;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(View itemView) {
            super.onBindView(itemView);
            // The row layout is shared with another screen, so the reply control is restyled and
            // relabeled here as an edit button. Its tag stores this holder under sub_itemview, the
            // same key the question detail list uses before its clicks reach onItemClick.
            replyTv.setTextColor(getContext().getResources().getColor(R.color.subTitleTextColor));
            replyTv.setBackground(getContext().getResources().getDrawable(R.drawable.enter_btn_bg));
            replyTv.setText("修改");
            replyTv.setTag(R.id.sub_itemview, this);
        }

        @Override
        public void onBindData(MyComment commentManage, int position) {
            contentTv.setText(commentManage.content);
            replyTv.setOnClickListener(getOnClickListener());
            // Scores -1, 0 and 1 map to the negative, neutral and positive review labels. Any
            // other score leaves typeTv with whatever text it already held.
            if (commentManage.score == -1) {
                typeTv.setText("差评");
            } else if (commentManage.score == 0) {
                typeTv.setText("中评");
            } else if (commentManage.score == 1){
                typeTv.setText("好评");
            }
            dateTv.setText(commentManage.adddate);
        }
    }

    @Override
    protected void configRecyclerView() {
        // Draws a vertical divider between consecutive rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 reloads the list; other codes and cancelled
        // results leave it unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                onRefresh();
            }
        }
    }

    @Override
    protected void requestData() {
        // The username is passed through EscapeUtils and the password is sent as stored; pageIndex
        // from the base class selects the page. The subscription is held in
        // mCompositeSubscription, and the reply goes to ListRespSuccessAction while errors go to
        // NeterroAction, both given this activity.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getMyCommentList(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                UserManager.getInstance().getUser().password, pageIndex)
                .compose(RxUtils.applySchedulers())
                
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this))
        );
    }




    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Acts only when id equals R.id.reply. The review at position in mList supplies the id,
        // score and content extras for the edit screen.
        if (id == R.id.reply) {
            ActivityUtils.from(this)
                    .to(ModifyMyCommentActivity.class)
                    .extra("id", mList.get(position).id)
                    .extra("score", mList.get(position).score)
                    .extra("content", mList.get(position).content)
                    .go();
        }
    }
}
