/*
 * Shows one promotion entry and optionally edits it. onCreate reads an id and an edit flag from
 * the intent and hides the release button unless edit is true. It then fetches the entry with
 * method newscontent and puts the title and the HTML-rendered content into the two views. release
 * validates both fields, escapes them and posts them with method savenews under the same id. A
 * reply with ret 0 sets RESULT_OK and finishes. One Loading dialog covers both requests.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ModifySalesPromotionActivity extends BaseActivity {

    @Bind(R.id.promotion_title)
    TextView promotionTitleTv;
    @Bind(R.id.content)
    TextView contentTv;
    /**
     * Entry id from the intent, -1 when absent. It is sent unchanged with both newscontent and
     * savenews.
     */
    private int id;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sales_promotion);
        loading = new Loading(this);
        titleTv.setText("促销信息");
        id = getIntent().getIntExtra("id", -1);
        // Without edit set to true, the release view is GONE, so release cannot be tapped and the
        // screen is read-only.
        if (!getIntent().getBooleanExtra("edit", false))
            findViewById(R.id.release).setVisibility(View.GONE);
        // The fetch starts in onCreate, so the views are filled asynchronously after the layout
        // appears.
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        params.put("password", UserManager.getInstance().getUser().password);
        params.put("method", "newscontent");
        params.put("id", id);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("user", "enterprise", params)
                .map(new ParseJsonFunc())
                .compose(RxUtils.<Map<String, Object>>applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> map) {
                        loading.dismiss();
                        // When ret is anything but the string "0", the server's msg is toasted and
                        // the views keep their layout text.
                        if (map.get("ret").equals("0")) {
                            promotionTitleTv.setText(map.get("title").toString());
                            // content is parsed as HTML, so its tags are rendered rather than
                            // shown literally.
                            contentTv.setText(Html.fromHtml(map.get("content").toString()));
                        } else {
                            ToastUtils.showToast(ModifySalesPromotionActivity.this, map.get("msg").toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        loading.dismiss();
                        ToastUtils.showToast(ModifySalesPromotionActivity.this, R.string.net_erro);
                    }
                }));
    }


    @OnClick(R.id.release)
    public void release() {
        // Both views must pass the check before the dialog is shown or anything is sent.
        if (Utils.checkBeforeSubmit(this, promotionTitleTv, contentTv)) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            params.put("password", UserManager.getInstance().getUser().password);
            params.put("method", "savenews");
            params.put("id", id);
            params.put("title", EscapeUtils.escape(promotionTitleTv.getText().toString()));
            // getText().toString() yields plain text, so styling from the HTML rendering on load
            // is not sent back, only the visible characters.
            params.put("content", EscapeUtils.escape(contentTv.getText().toString()));
            loading.show("正在发布促销信息...");
            mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", "enterprise", params)
                    .compose(RxUtils.<BaseData>applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData basedata) {
                            loading.dismiss();
                            // msg is toasted on every reply. Only ret 0 reports RESULT_OK and
                            // closes the screen.
                            ToastUtils.showToast(ModifySalesPromotionActivity.this, basedata.msg);
                            if (basedata.ret == 0) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A request or conversion failure dismisses the dialog and shows the
                            // generic net_erro string.
                            loading.dismiss();
                            ToastUtils.showToast(ModifySalesPromotionActivity.this, R.string.net_erro);
                        }
                    }));
        }
    }

}
