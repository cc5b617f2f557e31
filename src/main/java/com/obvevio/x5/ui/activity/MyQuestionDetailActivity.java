/*
 * Shows one of the user's questions with its answers and lets the user choose the best answer. The
 * question id arrives as the "id" intent extra, and requestData uses it with the stored
 * credentials to load the title into a header view and the answers into the list. Tapping a row's
 * best control sends a SetSatis request; on success the list is updated so only that answer is
 * marked best. After a best answer has been set during this visit, finish reports RESULT_OK to the
 * caller.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.Answer3;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.MyQuestionDetailResp;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 我的问题详情
 */
public class MyQuestionDetailActivity extends BaseRecyclerListActivity<Answer3> {
    /**
     * Question id from the intent, or 0 when the extra is absent.
     */
    private int id;
    private TextView questionTitleTv;
    /**
     * Set after a successful SetSatis request and read by finish to choose the result code.
     */
    private boolean bestchange=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        titleTv.setText("问题详情");
        id = getIntent().getIntExtra("id", 0);
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        // The header is inflated without a parent, so its height is only known after the first
        // layout pass.
        final View head = getLayoutInflater().inflate(R.layout.item_my_question_head, null);
        questionTitleTv = (TextView) head.findViewById(R.id.title);
        getAdapter().addHeadView(head);
        // After the first layout the empty view's top margin is set to 48dp plus the header
        // height, which keeps it below the header. For example, if dip2px gives 96 for 48dp and
        // the header is 120px, topMargin becomes 216. The listener removes itself first so this
        // runs only once.
        head.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                head.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int h = head.getHeight();
                Log.d(TAG, "onGlobalLayout: " + h);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emptyView.getLayoutParams();
                params.topMargin = Utils.dip2px(MyQuestionDetailActivity.this, 48) + h;
                emptyView.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getMyQuestioninfo(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                UserManager.getInstance().getUser().password
                , id)
                .compose(RxUtils.<MyQuestionDetailResp>applySchedulers())
                .subscribe(new Action1<MyQuestionDetailResp>() {
                    @Override
                    public void call(MyQuestionDetailResp resp) {
                        // A ret of 0 passes the answers and totalnum to onRefreshSuccess and puts
                        // the title in the header. Any other ret shows the server's msg and leaves
                        // the list as it was.
                        if (resp.ret == 0) {
                            onRefreshSuccess(resp.list, resp.totalnum);
                            questionTitleTv.setText(resp.title);
                        } else {
                            ToastUtils.showToast(MyQuestionDetailActivity.this, resp.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Network or parsing failures go to onRefreshFailed with a fixed retry
                        // message.
                        onRefreshFailed("网络错误，请稍后重试");
                    }
                }));

    }

    @Override
    public void finish() {
        // setResult must run before super.finish to reach the caller. When no best answer changed,
        // the result is left at the activity default.
        if (bestchange){
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public ItemViewCreator<Answer3> configItemViewCreator() {
        return new ItemViewCreator<Answer3>() {
            @Override
            public View newContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
                return layoutInflater.inflate(R.layout.item_answer2, viewGroup, false);
            }

            @Override
            public IItemView<Answer3> newItemView(View view, int i) {
                return new AnswerViewHolder(view);
            }
        };
    }

    class AnswerViewHolder extends BaseViewHolder<Answer3> {

        @Bind(R.id.username)
        TextView usernameTv;

        @Bind(R.id.content)
        TextView contentTv;

        @Bind(R.id.date)
        TextView dateTv;

        @Bind(R.id.best)
        TextView bestTv;

        @Bind(R.id.status)
        TextView statusTv;

        public AnswerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Answer3 answer, int position) {
            usernameTv.setText(answer.anounname);
            contentTv.setText(answer.content);
            dateTv.setText(answer.adddate);
            // An iszuijia of 1 shows the best badge and hides the button; any other value shows
            // the button instead, so exactly one of the two is visible.
            if (answer.iszuijia == 1) {
                statusTv.setVisibility(View.VISIBLE);
                bestTv.setVisibility(View.GONE);
            } else {
                bestTv.setVisibility(View.VISIBLE);
                statusTv.setVisibility(View.GONE);
            }
            bestTv.setTag(R.id.sub_itemview, this);
            bestTv.setOnClickListener(getOnClickListener());
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Only taps whose id equals R.id.best are handled here.
        if (id == R.id.best) {

            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            paramMap.put("password", UserManager.getInstance().getUser().password);
            // The request names the tapped answer by its hfid and the question by the id field.
            paramMap.put("method", "SetSatis");
            paramMap.put("hfid", mList.get(position).hfid);
            // The parameter id shadows the field, so the question id is read through
            // MyQuestionDetailActivity.this.
            paramMap.put("id", MyQuestionDetailActivity.this.id);
            mCompositeSubscription.add(Api.getInstance().getNiuService().request("motor", "wenda", paramMap)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData data) {
                            if (data.ret == 0) {
                                // On success the tapped position gets 1 and every other row gets
                                // 0, so only one answer stays marked best. For example, tapping
                                // row 2 of 4 leaves the flags as 0,0,1,0.
                                for (int i=0;i<mList.size();i++){
                                    if (i==position){
                                        mList.get(i).iszuijia=1;
                                    } else {
                                        mList.get(i).iszuijia=0;
                                    }
                                    getAdapter().notifyDataSetChanged();
                                }
                                // Makes finish report RESULT_OK.
                                bestchange=true;


                            } else {
                                ToastUtils.showToast(MyQuestionDetailActivity.this, data.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // On failure only a toast is shown; the list and bestchange keep their
                            // current values.
                            ToastUtils.showToast(MyQuestionDetailActivity.this, "网络错误，设置失败");
                        }
                    }));
        }
    }


}
