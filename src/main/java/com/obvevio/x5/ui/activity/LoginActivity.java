/*
 * Handles sign-in. Text watchers show each clear icon only while its field has text, and a
 * clickable span in the no-account label opens registration. Login checks that both fields are
 * filled, then sends the escaped username and the raw password. On success the returned user is
 * stored in UserManager, given the typed password and written to the "userinfo" file, and the
 * activity finishes with RESULT_OK. On failure it shows the server message or a network error.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.UserInfoResp;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_username)
    EditText nameEt;

    @Bind(R.id.et_password)
    EditText passwordEt;

    @Bind(R.id.tv_clean)
    ImageView cleanIv;

    @Bind(R.id.tv_clean_username)
    ImageView cleanUsernameIv;

    @Bind(R.id.version)
    TextView verisonTv;

    @Bind(R.id.tv_noneAccount)
    TextView noAccountTv;
    /**
     * Progress dialog shown while a login request runs; both the reply handler and the error
     * handler dismiss it.
     */
    private Loading mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        titleTv.setText(getResources().getString(R.string.login));
        mLoading = new Loading(this);
        verisonTv.setText("v" + Utils.getVersionName(this));
        // Runs after every edit, including the setText("") from clean, so clearing a field also
        // hides its icon.
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0)
                    cleanIv.setVisibility(View.VISIBLE);
                else
                    cleanIv.setVisibility(View.GONE);

            }
        });

        nameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    cleanUsernameIv.setVisibility(View.VISIBLE);
                else
                    cleanUsernameIv.setVisibility(View.GONE);

            }
        });

        SpannableString ss = new SpannableString(getResources().getString(R.string.none_account));
        // The span runs from index 9 to the end of the none_account string, so only the text after
        // the first nine characters can be tapped.
        ss.setSpan(registClickSpan, 9, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan. The
        // transparent highlight hides the tint normally drawn on a pressed link.
        noAccountTv.setMovementMethod(LinkMovementMethod.getInstance());
        noAccountTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        noAccountTv.setText(ss);

    }


    /**
     * Set as a field initializer, so it already exists when onCreate attaches it to the span.
     */
    ClickableSpan registClickSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            ActivityUtils.from(LoginActivity.this).to(RegistActivity.class).go();
        }

        // Keeps the default link paint, then removes the underline and colours the tappable text
        // with colorAccent.
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.colorAccent));
        }
    };

    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        ActivityUtils.from(this).to(ForgetPasswordActivity1.class).go();
    }

    @OnClick(R.id.tv_clean)
    public void clean() {
        passwordEt.setText("");
    }

    @OnClick(R.id.tv_clean_username)
    public void cleanUsername() {
        nameEt.setText("");
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // The checks run in order, so with both fields empty only the username message appears.
        // Neither value is trimmed.
        final String username = nameEt.getText().toString();
        final String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(this, "用户名不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, "密码不能为空");
        } else {
            mLoading.show("正在登录...");
            // Only the username is escaped before it is sent.
            mCompositeSubscription.add(Api.getInstance().getNiuService().login(EscapeUtils.escape(username), password)
                    .compose(RxUtils.<UserInfoResp>applySchedulers())
                    .subscribe(new Action1<UserInfoResp>() {
                        @Override
                        public void call(UserInfoResp resp) {
                            // The dialog is dismissed before ret is checked, so it closes on both
                            // success and server-side failure.
                            mLoading.dismiss();
                            if (resp.ret == 0) {
                                UserManager.getInstance().setHasLogin(true);
                                UserManager.getInstance().setUser(resp.userinfo);
                                // The password is set on the userinfo object after it is handed to
                                // UserManager but before it is saved, so the saved file includes
                                // the typed password.
                                resp.userinfo.password = password;
                                Log.d(TAG, "call: " + UserManager.getInstance().getUser().groupid);
                                FileUtils.saveDataAsFile(resp.userinfo, "userinfo");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showToast(LoginActivity.this, resp.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // A failed request dismisses the dialog and shows the generic net_erro
                        // message instead of a server msg.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showToast(LoginActivity.this, R.string.net_erro);
                            mLoading.dismiss();
                        }
                    }));
        }
    }
}
