/*
 * Loads the buyer's comment and the merchant's reply for one order and shows them in two text
 * views. The order id comes from the launching intent's int extra "id". The request carries the
 * logged-in user's escaped username and password. Its subscription is added to BaseActivity's
 * mCompositeSubscription.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.MerchantOrderComment;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import rx.functions.Action1;

/**
 * 订单评论
 */
public class MerchantOrderCommentActivity extends BaseActivity {


    @Bind(R.id.comment)
    TextView commentTv;
    @Bind(R.id.reply)
    TextView replyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_comment);
        titleTv.setText("订单评价");
        // Falls back to -1 when the intent has no id, and that value is still sent in the request.
        int id = getIntent().getIntExtra("id", -1);

        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getOrderComment(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password, id)
                .compose(RxUtils.<MerchantOrderComment>applySchedulers())
                .subscribe(new Action1<MerchantOrderComment>() {
                    @Override
                    public void call(MerchantOrderComment merchantOrderComment) {
                        // Only ret 0 fills the views. Any other ret leaves them unchanged and
                        // shows no message.
                        if (merchantOrderComment.ret == 0) {
                            commentTv.setText(merchantOrderComment.content);
                            replyTv.setText(merchantOrderComment.quotecontent);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error in the request stream ends with the same generic network-error
                        // toast.
                        ToastUtils.showToast(MerchantOrderCommentActivity.this, R.string.net_erro);
                    }
                }));


    }
}
