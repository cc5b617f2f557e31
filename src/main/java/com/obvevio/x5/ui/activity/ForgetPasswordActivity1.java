/*
 * Runs the first step of password recovery: it loads an image captcha, requests a phone code once
 * the user enters the captcha and a valid number, checks that code with the server, and on success
 * opens ForgetPasswordActivity2. getAuthImage stores the Set-Cookie header of the image response
 * in cookie, and each later request in this screen and the next one sends that value, so these
 * requests depend on the image having loaded first. A 60 second CountDownTimer keeps the resend
 * view unclickable after a code is sent, and onDestroy cancels it.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.functions.Action1;
import rx.functions.Func1;

public class ForgetPasswordActivity1 extends BaseActivity {
    @Bind(R.id.et_username)
    EditText phoneEt;
    @Bind(R.id.image_auth_code)
    EditText imageCodeEt;
    @Bind(R.id.tv_verification)
    TextView getAuthCodeTv;
    @Bind(R.id.et_password)
    EditText phoneCodeEt;
    @Bind(R.id.image)
    ImageView codeIv;

    /**
     * Holds the raw Set-Cookie header from the latest captcha image; it is null until an image
     * response succeeds and is replaced on each successful reload.
     */
    String cookie;

    /**
     * Kept so onDestroy can cancel it; a new timer is created on each successful code request.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        titleTv.setText("忘记密码");
        getAuthImage();
    }

    @OnClick(R.id.image)
    public void regetImage() {
        // Tapping the image fetches a new one, which also replaces cookie.
        getAuthImage();
    }

    @OnClick(R.id.tv_verification)
    public void getPhoneAuthCode() {
        String code = imageCodeEt.getText().toString();
        String phone = phoneEt.getText().toString();
        // The checks run in order, empty captcha first and then the phone format through
        // Utils.checkPhoneNumber; either failure shows a toast and sends nothing.
        if ("".equals(code)) {
            ToastUtils.showToast(ForgetPasswordActivity1.this, "请输入图片验证码");
            return;
        }

        if (!Utils.checkPhoneNumber(phone)) {
            ToastUtils.showToast(ForgetPasswordActivity1.this, "输入手机号码有误");
            return;
        }
        // The captcha text is escaped before sending while the phone is sent as typed, and cookie
        // ties the request to the captcha that was shown.
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                .getPhoneCode("updpwdverfic", phone, EscapeUtils.escape(code), cookie)
                .compose(RxUtils.applySchedulers()).subscribe(new Action1<BaseData>() {
            @Override
            public void call(BaseData baseData) {
                if (baseData.ret == 0) {
                    // Counts 60 s in 1 s ticks. onTick shows the whole seconds left, for example
                    // 59500 ms as 59, and keeps the view unclickable.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            getAuthCodeTv.setText(l / 1000 + "s后重发验证码");
                            getAuthCodeTv.setClickable(false);
                        }

                        @Override
                        public void onFinish() {
                            // When the count ends, the view is made clickable again and given the
                            // accent color.
                            getAuthCodeTv.setText("重发验证码");
                            getAuthCodeTv.setClickable(true);
                            getAuthCodeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                        }
                    };
                    countDownTimer.start();
                } else {
                    ToastUtils.showToast(ForgetPasswordActivity1.this, baseData.msg);
                }
            }
        }, new NeterroAction()));
    }

    private void getAuthImage() {
        Api.getInstance().getNiuService()
                .getAuthImage()
                .map(new Func1<Response<ResponseBody>, Bitmap>() {
                    @Override
                    public Bitmap call(Response<ResponseBody> resp) {
                        // Only a successful response is read; otherwise cookie keeps its old value
                        // and null is emitted.
                        if (resp.isSuccessful()) {
                            cookie = resp.headers().get("Set-Cookie");
                            try {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                // Copies the whole body into memory in 4096-byte chunks until read
                                // returns -1, then decodes it; decodeByteArray gives null if the
                                // bytes are not an image.
                                InputStream is = resp.body().byteStream();
                                int len = -1;
                                byte[] b = new byte[4096];
                                while ((len = is.read(b)) != -1) {
                                    bos.write(b, 0, len);
                                }
                                return BitmapFactory.decodeByteArray(bos.toByteArray(), 0, bos.size());
                            } catch (IOException e) {
                                LogUtils.PST(e);
                            } finally {
                                resp.body().close();
                            }
                        }
                        return null;
                    }
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null bitmap covers both a failed response and undecodable bytes and
                        // shows the load-failed toast; errors from the request itself only print a
                        // stack trace.
                        if (bitmap != null) {
                            codeIv.setImageBitmap(bitmap);
                        } else {
                            ToastUtils.showToast(ForgetPasswordActivity1.this, "图片验证码加载失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    @OnClick(R.id.next)
    public void next() {
        final String phone = phoneEt.getText().toString();
        final String code = phoneCodeEt.getText().toString();
        // Only emptiness is checked here; the phone format is not checked again on this path.
        if ("".equals(phone) || "".equals(code)) {
            ToastUtils.showToast(ForgetPasswordActivity1.this, "请输入手机号和验证码");
            return;
        }
        Log.d(TAG, "next");
        Api.getInstance().getNiuService()
                .findPassword1("mobilefindpassword", phone, code, cookie)
                .compose(RxUtils.applySchedulers()).subscribe(new Action1<BaseData>() {
            @Override
            public void call(BaseData baseData) {
                if (baseData.ret == 0) {
                    // Phone, code and cookie are passed on because the second step sends them
                    // again with the new password; finishing this screen removes it from the back
                    // stack.
                    ActivityUtils.from(ForgetPasswordActivity1.this).to(ForgetPasswordActivity2.class)
                            .extra("phone", phone)
                            .extra("code", code)
                            .extra("cookie", cookie)
                            .go();
                    finish();
                } else {
                    ToastUtils.showToast(ForgetPasswordActivity1.this, baseData.msg);
                }
            }
        }, new NeterroAction());
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent; cancelling it stops onTick from touching the
        // views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
