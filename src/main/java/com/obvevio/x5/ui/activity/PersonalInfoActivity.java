/*
 * Loads the signed-in user's profile into a form and saves edits back. onCreate shows a loading
 * dialog and posts a userinfo request with method editinfo. It parses the reply into a map whose
 * ret, username, sex, mobile, email and sign values fill the views. save checks the two editable
 * fields, then posts the same credentials with method saveinfo plus the sex, email and sign
 * values. Both requests share one loading dialog and are held in mCompositeSubscription.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * @Description 个人资料
 */
public class PersonalInfoActivity extends BaseActivity {

    @Bind(R.id.account)
    TextView usernameTv;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.phone)
    TextView phoneTv;
    @Bind(R.id.email)
    EditText emailTv;
    @Bind(R.id.sign)
    EditText signEt;

    /**
     * Created once in onCreate and reused by save, so save relies on onCreate having run first.
     */
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        titleTv.setText("我的资料");
        loading = new Loading(this);
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "editinfo");
        mCompositeSubscription.add(
                Api.getInstance()
                        .getNiuService()
                        .request2("user", "userinfo", map)
                        .map(new ParseJsonFunc())
                        .compose(RxUtils.<Map<String, Object>>applySchedulers())
                        .subscribe(new Action1<Map<String, Object>>() {
                            @Override
                            public void call(Map<String, Object> map) {
                                loading.dismiss();
                                // ret is compared with the string "0", so the parsed map must hold
                                // it as a string. On success username, sex, mobile, email and sign
                                // must all be present, because each is read without a null check.
                                if (map.get("ret").equals("0")) {
                                    usernameTv.setText(map.get("username").toString());
                                    // Any sex value other than 男 selects radio2, including an
                                    // empty one.
                                    if (map.get("sex").equals("男"))
                                        mRadioGroup.check(R.id.radio1);
                                    else mRadioGroup.check(R.id.radio2);
                                    phoneTv.setText(map.get("mobile").toString());
                                    emailTv.setText(map.get("email").toString());
                                    signEt.setText(map.get("sign").toString());
                                } else
                                    ToastUtils.showToast(PersonalInfoActivity.this, map.get("msg").toString());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed load only dismisses the dialog and logs the error; the
                                // form stays empty and no message is shown.
                                loading.dismiss();
                                LogUtils.PST(throwable);
                            }
                        })
        );
    }

    @OnClick(R.id.save)
    public void save() {
        // Utils.checkBeforeSubmit gates on the email and sign fields. When it fails, nothing is
        // sent and a prompt is shown instead.
        if (Utils.checkBeforeSubmit(emailTv, signEt)) {
            loading.show("正在保存...");
            Map<String, Object> map = new HashMap<>();
            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            map.put("password", UserManager.getInstance().getUser().password);
            map.put("method", "saveinfo");
            // radio1 maps to 男 and anything else to 女, mirroring the check used when loading. Sex
            // and sign go through EscapeUtils, while email is sent as typed.
            map.put("sex", EscapeUtils.escape(mRadioGroup.getCheckedRadioButtonId() == R.id.radio1 ? "男" : "女"));
            map.put("email", emailTv.getText().toString());
            map.put("sign", EscapeUtils.escape(signEt.getText().toString()));
            mCompositeSubscription.add(
                    Api.getInstance()
                            .getNiuService()
                            .request("user", "userinfo", map)
                            .compose(RxUtils.<BaseData>applySchedulers())
                            .subscribe(new Action1<BaseData>() {
                                @Override
                                public void call(BaseData baseData) {
                                    loading.dismiss();
                                    // ret is numeric here because this call uses request, typed to
                                    // BaseData, rather than request2 with ParseJsonFunc as in
                                    // onCreate.
                                    if (baseData.ret == 0) {
                                        ToastUtils.showToast(PersonalInfoActivity.this, "保存成功");
                                        finish();
                                    } else
                                        ToastUtils.showToast(PersonalInfoActivity.this, baseData.msg);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Errors dismiss the dialog and show a generic network
                                    // message. The form keeps its edits, so save can be tried
                                    // again.
                                    loading.dismiss();
                                    ToastUtils.showToast(PersonalInfoActivity.this, R.string.net_erro);
                                }
                            })
            );
        } else ToastUtils.showToast(this, "请完善信息");
    }
}
