/*
 * Lists comments on one crowdfunding project under a header that holds a text input, a
 * remaining-character counter and a button. newInstance stores the project id, onCreate reads it
 * back, and both requestData and posting use it. configRecyclerView builds the header and attaches
 * the listeners. onResume switches the header between posting mode and login mode. requestData
 * loads page pageIndex into onRefreshSuccess, and a successful post clears the input and reloads
 * from page 1.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CrowdfundingCommentViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.CrowdfundingComment;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class CrowdfundingCommentListFragment extends BaseRecyclerListFragment<CrowdfundingComment> implements View.OnClickListener, TextWatcher {

    private Button btn;
    private EditText contentEt;
    private TextView leftWordNumTv;

    /**
     * Project id sent with both the list request and new comments; it stays 0 when the fragment
     * has no arguments.
     */
    private int id;

    /**
     * Preferred way to create the fragment: it puts the id under "id", the key onCreate reads
     * back.
     */
    public static CrowdfundingCommentListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        CrowdfundingCommentListFragment fragment = new CrowdfundingCommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id", 0);
        }
    }

    @Override
    protected void configRecyclerView() {
        // The header is inflated on its own and handed to the adapter, which places it above the
        // comment rows.
        View headView = getLayoutInflater().inflate(R.layout.item_crowdfunding_comment_header, null);
        btn = (Button) headView.findViewById(R.id.btn);
        contentEt = (EditText) headView.findViewById(R.id.content);
        leftWordNumTv = (TextView) headView.findViewById(R.id.left_word_num);
        // The fragment is both the click listener and the text watcher for the header, so onClick
        // and afterTextChanged below serve only these two views.
        btn.setOnClickListener(this);
        contentEt.addTextChangedListener(this);
        getAdapter().addHeadView(headView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so coming back from LoginActivity after signing in
        // shows the input and the post label without a reload.
        if (UserManager.getInstance().hasLogin()) {
            contentEt.setVisibility(View.VISIBLE);
            btn.setText("快速发表");
        } else {
            contentEt.setVisibility(View.GONE);
            btn.setText("点击登录");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getCrowdfundingComments(id, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseListData<CrowdfundingComment>>() {
                    @Override
                    public void call(BaseListData<CrowdfundingComment> data) {
                        // The server's list and totalnum go straight to onRefreshSuccess.
                        onRefreshSuccess(data.list, data.totalnum);
                    }
                }, new NeterroAction()));
    }

    @Override
    public void onRefreshSuccess(List<CrowdfundingComment> list, int totalNum) {
        super.onRefreshSuccess(list, totalNum);
        // This runs after the base handling, so the empty view always ends up hidden. The header
        // with the input stays usable even when the project has no comments.
        hideEmptyView();
    }

    @Override
    public ItemViewCreator<CrowdfundingComment> configItemViewCreator() {
        return new ItemViewCreator<CrowdfundingComment>() {

            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_cowdfunding_comment, parent, false);
            }

            @Override
            public IItemView<CrowdfundingComment> newItemView(View contentView, int viewType) {
                return new CrowdfundingCommentViewHolder(contentView);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // When logged out, the button only opens the login screen; onResume updates the header on
        // return.
        if (!UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(getActivity()).to(LoginActivity.class).defaultAnimate().go();
        } else {
            String content = contentEt.getText().toString();
            // Only an empty string is rejected; input made of spaces is still posted.
            if (content.length() == 0) {
                ToastUtils.showToast(getActivity(), "请输入评论内容");
            } else {
                // The username and the comment text go through EscapeUtils.escape, the stored
                // password is sent as is, and "WriteSave" and "123" are fixed arguments.
                mCompositeSubscription.add(
                        Api.getInstance().getNiuService().comment("WriteSave", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, "123", id, EscapeUtils.escape(content))
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new Action1<BaseData>() {
                                    @Override
                                    public void call(BaseData baseData) {
                                        // A ret of 0 counts as success; any other value shows the
                                        // server's msg to the user.
                                        if (baseData.ret == 0) {
                                            ToastUtils.showToast(getContext(), "评论成功");
                                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            // Clearing the text fires afterTextChanged, which
                                            // resets the counter to 500. Setting pageIndex to 1
                                            // and calling requestData reloads the first page,
                                            // where the new comment can appear.
                                            contentEt.setText("");
                                            pageIndex = 1;
                                            requestData();
                                        } else {
                                            ToastUtils.showToast(getContext(), baseData.msg);
                                        }
                                    }
                                }, new NeterroAction()));
            }
        }
    }

    /**
     * Only afterTextChanged does any work; these two callbacks are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Remaining count is 500 minus the current length, e.g. 120 characters shows 剩余字数（380）.
        leftWordNumTv.setText(String.format(Locale.getDefault(), "剩余字数（%d）", 500 - s.length()));
    }
}
