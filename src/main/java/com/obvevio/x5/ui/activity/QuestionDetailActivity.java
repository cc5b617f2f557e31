/*
 * Shows a question with its answers: a list of answers under a header holding the question and
 * recommended questions, plus an input for posting an answer. onCreate fires three independent
 * requests: the question itself, the recommendations and the first page of answers. The header
 * views they fill are created in configRecyclerView and added to the adapter as a head view. The
 * answer list is paged through pageIndex and requestData, and send() posts a new answer and, on
 * success, reloads answers from page 1.
 */
package com.obvevio.x5.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.AnswerViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.Answer;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.RichTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class QuestionDetailActivity extends BaseRecyclerListActivity<Answer> {
    /**
     * Question id from the intent extra, 0 if absent; every request here uses it except the
     * recommendation request.
     */
    private int id;

    private RichTextView contentTv;
    private TextView questionTitleTv;
    private TextView questionSubtitleTv;
    private LinearLayout recommendLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_question_detail);
        titleTv.setText("问答详情");
        id = getIntent().getIntExtra("id", 0);

        // These requests run in parallel, so the header text and the answers can arrive in any
        // order.
        getQuestioninfo();
        getRecommend();
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        // The header is inflated without a parent and handed to the adapter. The question and
        // recommendation callbacks later write into the fields set here, so this must have run
        // before either response arrives.
        View view = getLayoutInflater().inflate(R.layout.item_question_detail_header, null);
        recommendLayout = (LinearLayout) view.findViewById(R.id.recommend);
        questionTitleTv = (TextView) view.findViewById(R.id.title);
        questionSubtitleTv = (TextView) view.findViewById(R.id.subtitle);
        contentTv = (RichTextView) view.findViewById(R.id.content);
        getAdapter().addHeadView(view);
    }

    @Override
    protected void requestData() {
        // Fetches the answer page at pageIndex for this question; ListRespSuccessAction receives
        // the result and NeterroAction receives failures.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getAnswer(id, pageIndex).compose(RxUtils.applySchedulers()).subscribe(new ListRespSuccessAction<Answer>(this), new NeterroAction()));
    }

    /**
     * 获取问答详情
     */
    private void getQuestioninfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "showwenda");
        params.put("id", id);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("motor", "wenda", params)
                .map(new ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> result) {
                        // Success means ret equals the string "0". Only the first entry of
                        // wendainfo is displayed, and its title, adddate, hits and content are
                        // each read with toString.
                        if (result.get("ret").equals("0")) {
                            List<Map> wendainfo = (List<Map>) result.get("wendainfo");
                            Map info = wendainfo.get(0);
                            questionTitleTv.setText(info.get("title").toString());
                            questionSubtitleTv.setText(String.format(Locale.getDefault(), "发布时间：%s 浏览量%s", info.get("adddate").toString(), info.get("hits").toString()));
                            contentTv.setRichText(info.get("content").toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only printed, and the header keeps its layout defaults.
                        throwable.printStackTrace();
                    }
                }));
    }

    private void getRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "showtuijian");
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("motor", "wenda", params)
                .map(new ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> result) {
                        // Written as "0".equals so that a reply without ret simply shows nothing.
                        if ("0".equals(result.get("ret"))) {
                            List<Map> list = (List<Map>) result.get("list");
                            // Clearing first means a repeated response replaces the list instead
                            // of adding to it.
                            recommendLayout.removeAllViews();
                            for (final Map item : list) {
                                TextView textView = new TextView(QuestionDetailActivity.this);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                textView.setTextColor(getResources().getColor(R.color.titleTextColor));
                                int padding = Utils.dip2px(QuestionDetailActivity.this, 10);
                                textView.setPadding(padding, padding, padding, padding);
                                textView.setBackgroundResource(R.drawable.line_bg);
                                textView.setText(" · " + item.get("title").toString());
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a recommendation opens a new detail screen for
                                        // that question, with the id parsed from the item's id
                                        // value.
                                        ActivityUtils.from(QuestionDetailActivity.this).to(QuestionDetailActivity.class).extra("id", Integer.parseInt(item.get("id").toString())).defaultAnimate().go();
                                    }
                                });
                                recommendLayout.addView(textView);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public ItemViewCreator<Answer> configItemViewCreator() {
        return new ItemViewCreator<Answer>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching, so the row keeps its XML layout
                // params and the adapter attaches it.
                return inflater.inflate(R.layout.item_answer, parent, false);
            }

            @Override
            public IItemView<Answer> newItemView(View contentView, int viewType) {
                // Each row view is wrapped in an AnswerViewHolder, which the list uses as its item
                // view.
                return new AnswerViewHolder(contentView);
            }
        };
    }

    @Bind(R.id.et_content)
    EditText contentEt;

    @OnClick(R.id.send)
    public void send() {
        String content = contentEt.getText().toString();
        // An empty answer is rejected with a toast before any request, though text of only spaces
        // still passes.
        if (content.length() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            // Besides the escaped username and answer text, the stored password is sent unescaped,
            // with the question id sent as wdid.
            params.put("password", UserManager.getInstance().getUser().password);
            params.put("method", "adwcsave");
            params.put("wdid", id);
            params.put("wcContent", EscapeUtils.escape(content));
            mCompositeSubscription.add(Api.getInstance().getNiuService().request("motor", "wenda", params).compose(RxUtils.applySchedulers()).subscribe(
                    new Action1<BaseData>() {
                        @Override
                        public void call(BaseData data) {
                            if (data.ret == 0) {
                                ToastUtils.showToast(QuestionDetailActivity.this, "回答成功");
                                // After an answer is saved, the input is cleared, the soft
                                // keyboard is toggled and the list reloads from page 1 so the new
                                // answer can appear.
                                contentEt.setText("");
                                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                pageIndex = 1;
                                requestData();
                            } else {
                                ToastUtils.showToast(QuestionDetailActivity.this, data.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network errors are only printed, and the typed answer stays in the
                            // field.
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            ToastUtils.showToast(this, "回答内容不能为空");
        }
    }

}
