/*
 * Runs the second step of password recovery: it takes phone, code and cookie from the intent sent
 * by ForgetPasswordActivity1, checks that both password entries are filled and equal, and sends
 * them with the saved values to findPassword2. On ret 0 the screen finishes; any other result
 * shows the server message and leaves the form open for another try.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;

import rx.functions.Action1;

public class ForgetPasswordActivity2 extends BaseActivity {
    @Bind(R.id.et_password)
    EditText passwordEt;
    @Bind(R.id.et_password2)
    EditText passwordEt2;

    private String phone, code , cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password2);
        titleTv.setText("忘记密码");
        // These extras are read once, when the screen is created; if they are absent, the fields
        // stay null.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        cookie = getIntent().getStringExtra("cookie");
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        String pwd1 = passwordEt.getText().toString();
        String pwd2 = passwordEt2.getText().toString();
        // Empty entries are rejected before the equality test, and the comparison is exact, so a
        // trailing space in one entry makes the two differ.
        if ("".equals(pwd1) || "".equals(pwd2)) {
            ToastUtils.showToast(ForgetPasswordActivity2.this, "请输入密码");
            return;
        }
        if(!pwd1.equals(pwd2)){
            ToastUtils.showToast(this,"两次输入的密码不一致");
            return;
        }

        Api.getInstance().getNiuService()
                .findPassword2("savepassword",phone, code, pwd1,pwd2, cookie)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.ret == 0) {
                            finish();
                        } else {
                            ToastUtils.showToast(ForgetPasswordActivity2.this, baseData.msg);
                        }
                    }
                }, new NeterroAction());
    }
}
