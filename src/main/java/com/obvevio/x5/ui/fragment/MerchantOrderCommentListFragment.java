/*
 * Shows a merchant's order comments in one of three tabs and lets the merchant reply to comments
 * that have no reply yet. The tab index from getInstance is read in onCreate and turned into the
 * path that requestData sends. onRefreshSuccess then filters the returned comments again by
 * hfstate_ before they reach the base list. A row click either opens a reply dialog that posts the
 * text to the server or opens the comment detail screen. Each request is added to
 * mCompositeSubscription.
 */
package com.obvevio.x5.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.MerchantComment;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.MerchantOrderCommentActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MerchantOrderCommentListFragment extends BaseRecyclerViewSwipeRefreshFragment<MerchantComment> {
    /**
     * Tab index, set only from the arguments in onCreate. 0 shows the server list unfiltered, 1
     * keeps rows with hfstate_ 1, and 2 keeps rows with hfstate_ 0.
     */
    private int position = 0;
    /**
     * Path argument sent with every getOrderComment call, chosen in onCreate from position.
     */
    private String path;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    public static MerchantOrderCommentListFragment getInstance(int position) {
        MerchantOrderCommentListFragment fragment = new MerchantOrderCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be built through getInstance. A
        // missing key falls back to tab 0. Any value other than 0 or 1 takes the last branch, so 2
        // gives "weihuifu".
        position = getArguments().getInt("position", 0);
        if (position == 0) {
            path = "";
        } else if (position == 1) {
            path = "yihuifu";
        } else {
            path = "weihuifu";
        }
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public ItemViewCreator<MerchantComment> configItemViewCreator() {
        return new ItemViewCreator<MerchantComment>() {
            @Override
            public View newContentView(LayoutInflater factory, ViewGroup parent, int viewType) {
                return factory.inflate(R.layout.item_merchant_comment_manage, parent, false);
            }

            @Override
            public IItemView<MerchantComment> newItemView(View contentView, int viewType) {
                return new MCommentViewHolder(contentView);
            }
        };
    }

    @Override
    public void onRefreshSuccess(List<MerchantComment> list, int totalNum) {
        // The server list is filtered a second time by reply state, and the filtered size replaces
        // totalNum. Example: five comments with hfstate_ 1,0,1,1,0 pass three items and a total of
        // 3 on tab 1, and two items and a total of 2 on tab 2.
        if (this.position == 1) {
            List<MerchantComment> l = new ArrayList<>();
            for (MerchantComment c : list) {
                if (c.hfstate_ == 1)
                    l.add(c);
            }
            super.onRefreshSuccess(l, l.size());
        } else if (this.position == 2) {
            List<MerchantComment> l = new ArrayList<>();
            for (MerchantComment c : list) {
                if (c.hfstate_ == 0)
                    l.add(c);
            }
            super.onRefreshSuccess(l, l.size());
        } else {
            super.onRefreshSuccess(list, totalNum);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The click id is compared with the reply view's id. The holder attaches its click
        // listener to that view only for rows whose hfstate_ is 0.
        if (id == R.id.reply) {
            final MerchantComment comment = mList.get(position);
            // Inflated with a null parent because the dialog takes the view through setView. The
            // original comment text is shown above the input field.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reply_comment, null);
            TextView originTv = (TextView) v.findViewById(R.id.origin_comment);
            final EditText reply = (EditText) v.findViewById(R.id.content);
            originTv.setText("评价内容：" + comment.content);
            new AlertDialog.Builder(getContext())
                    .setView(v)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs on confirm. It sends the escaped username, the password, the
                            // comment id and the escaped reply text, then shows the server's msg
                            // whatever its ret. Failures go to a NeterroAction built without the
                            // fragment.
                            mCompositeSubscription.add(
                                    Api.getInstance().getNiuService()
                                            .replyOrderComment(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                                                    UserManager.getInstance().getUser().password,
                                                    comment.id, EscapeUtils.escape(reply.getText().toString()))
                                            .compose(RxUtils.applySchedulers())
                                            .subscribe(new Action1<BaseData>() {
                                                @Override
                                                public void call(BaseData baseData) {
                                                    ToastUtils.showToast(getContext(), baseData.msg);
                                                }
                                            }, new NeterroAction())
                            );
                        }
                    })
                    .create().show();
        } else {
            // Any other click opens the comment detail screen with this comment's id.
            ActivityUtils.from(getActivity())
                    .to(MerchantOrderCommentActivity.class)
                    .extra("id", mList.get(position).id)
                    .go();
        }
    }

    @Override
    protected void requestData() {
        // Fetches the comments for the current path. The fragment itself is passed to both
        // ListRespSuccessAction and NeterroAction.
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                .getOrderComment(
                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password,
                        path)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
    }

    /**
     * Holder for one comment row. Its four TextView fields are filled by the matching ViewBinder.
     */
    class MCommentViewHolder extends BaseViewHolder<MerchantComment> {
        @Bind(R.id.content)
        TextView contentTv;

        @Bind(R.id.type)
        TextView typeTv;

        @Bind(R.id.date)
        TextView dateTv;

        @Bind(R.id.reply)
        TextView replyTv;

        /**
         * Text the reply view had from the layout. It is kept so the text can be restored when a
         * holder that last showed a replied row is reused.
         */
        private CharSequence replyLabel;

        MCommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(MerchantComment data, int position) {
            contentTv.setText(data.content);
            typeTv.setText(data.pingluntype);
            dateTv.setText(data.adddate);
            // Captured on the first bind only, because a later read could return the replacement
            // text set in the else branch.
            if (replyLabel == null) {
                replyLabel = replyTv.getText();
            }
            if (data.hfstate_ == 0) {
                replyTv.setText(replyLabel);
                // The tag links the view to this holder for the shared click listener.
                // setOnClickListener also makes the view clickable again after an earlier else
                // branch turned clickability off.
                replyTv.setTag(R.id.sub_itemview, this);
                replyTv.setOnClickListener(getOnClickListener());
            } else {
                replyTv.setText("详细");
                // The listener is removed and the view made non-clickable, so a replied row cannot
                // open the reply dialog.
                replyTv.setOnClickListener(null);
                replyTv.setClickable(false);
            }
        }
    }
}
