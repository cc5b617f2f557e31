/*
 * Runs a registration form that shows a captcha image, requests an SMS code and submits the new
 * account. onCreate builds the tappable tip and login texts and loads the first captcha.
 * getAuthImage downloads the picture and keeps the response's Set-Cookie header in cookie, which
 * getPhoneAuthCode sends back with the typed captcha and phone number. A successful code request
 * starts a 60-second countdown on the request text. regist posts the form and closes the screen
 * when the server returns ret 0, and onDestroy stops any running countdown.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.UserInfoResp;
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

public class RegistActivity extends BaseActivity {
    /**
     * Set-Cookie value from the latest captcha response; it is null until the first image arrives
     * and is replaced each time a new image is fetched.
     */
    String cookie;

    /**
     * Created only after a successful SMS-code request and null until then, which is why onDestroy
     * checks it.
     */
    CountDownTimer countDownTimer;

    @Bind(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.et_username)
    EditText usernameEt;
    @Bind(R.id.et_password)
    EditText passwordEt;
    @Bind(R.id.et_phone)
    EditText phoneEt;
    @Bind(R.id.et_code)
    EditText phoneCodeEt;
    @Bind(R.id.image)
    ImageView codeIv;
    @Bind(R.id.image_auth_code)
    EditText imageCodeEt;
    @Bind(R.id.tv_verification)
    TextView getAuthCodeTv;
    @Bind(R.id.tv_tip)
    TextView tipTv;
    @Bind(R.id.tv_login)
    TextView loginTv;

    /**
     * All three spans draw the same way, with no underline and the accent color, so the linked
     * words appear as colored text.
     */
    ClickableSpan agreementClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ToastUtils.showToast(RegistActivity.this, "服务协议");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.colorAccent));
        }
    };

    ClickableSpan privalegeClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ToastUtils.showToast(RegistActivity.this, "隐私声明");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.colorAccent));
        }
    };

    ClickableSpan loginClickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ActivityUtils.from(RegistActivity.this).to(LoginActivity.class).go();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.colorAccent));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        titleTv.setText(getResources().getString(R.string.registration));

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.regist_tip));
        // The offsets are fixed character positions in the regist_tip text: characters 6 to 12
        // become the agreement link and 15 to 20 the privacy link. If the text is shorter than 21
        // characters, setSpan throws, and changed wording would link the wrong words.
        spannableString.setSpan(agreementClickSpan, 6, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privalegeClickSpan, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTv.setText(spannableString);
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick.
        tipTv.setMovementMethod(LinkMovementMethod.getInstance());// 此时使其点击可用
        tipTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); // 把点击时的高亮色设置为透明色

        SpannableString loginSpan = new SpannableString(getResources().getString(R.string.have_account));
        // Characters 9 to 12 of have_account open LoginActivity; as with the tip, the string must
        // be at least 13 characters long.
        loginSpan.setSpan(loginClickSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTv.setText(loginSpan);
        loginTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        loginTv.setMovementMethod(LinkMovementMethod.getInstance());

        getAuthImage();
    }

    @OnClick(R.id.image)
    public void regetImage() {
        getAuthImage();
    }

    @OnClick(R.id.tv_verification)
    public void getPhoneAuthCode() {
        String phone = phoneEt.getText().toString();
        String authCode = imageCodeEt.getText().toString();
        // The captcha is checked before the phone number, so when both are wrong only the captcha
        // message shows.
        if("".equals(authCode)){
            ToastUtils.showToast(this, "请输入图片验证码");
            return;
        }
        if (!Utils.checkPhoneNumber(phone)) {
            ToastUtils.showToast(this, "输入手机号码有误");
            return;
        }

        // The captcha text is escaped and sent together with the cookie saved by the last image
        // download.
        Api.getInstance().getNiuService().getPhoneCode("getverficnew",
                phone,
                EscapeUtils.escape(authCode), cookie)
                .compose(RxUtils.<BaseData>applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.ret == 0) {
                            // Counts down 60 seconds in 1-second steps; with 59,500 ms left,
                            // integer division shows 59.
                            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    getAuthCodeTv.setText(millisUntilFinished / 1000 + "s后重发验证码");
                                    // This is set again on every tick, so the text cannot be
                                    // tapped again until onFinish restores it.
                                    getAuthCodeTv.setClickable(false);
                                }

                                @Override
                                public void onFinish() {
                                    getAuthCodeTv.setText("重发验证码");
                                    getAuthCodeTv.setClickable(true);
                                    getAuthCodeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                                }
                            };
                            countDownTimer.start();
                        } else {
                            ToastUtils.showToast(RegistActivity.this, baseData.msg);
                        }
                    }
                }, new NeterroAction());

    }

    @OnClick(R.id.btn_regist)
    public void regist() {
        String userName = usernameEt.getText().toString();
        String password = passwordEt.getText().toString();
        String authCode = imageCodeEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String phoneCode = phoneCodeEt.getText().toString();
        // Any single empty field stops the request before anything is sent.
        if ("".equals(userName) || "".equals(password) || "".equals(authCode) || "".equals(phone) || "".equals(phoneCode)) {
            ToastUtils.showToast(this, "请输入必要的信息");
            return;
        }
        // radio1 maps to 2, and any other choice, including none checked (id -1), maps to 3.
        int sex = mRadioGroup.getCheckedRadioButtonId() == R.id.radio1 ? 2 : 3;

        // The same password is passed for two parameters, and only the user name is escaped.
        Api.getInstance().getNiuService().regist(sex,
                EscapeUtils.escape(userName),
                password, password, phone, phoneCode)
                .compose(RxUtils.<UserInfoResp>applySchedulers())
                .subscribe(new Action1<UserInfoResp>() {
                    @Override
                    public void call(UserInfoResp userInfoResp) {
                        if (userInfoResp.ret == 0) {
                            ToastUtils.showToast(RegistActivity.this, "注册成功");
                            // The screen closes only on ret 0; otherwise the server's msg is shown
                            // and the form stays filled in.
                            RegistActivity.this.finish();
                        } else {
                            ToastUtils.showToast(RegistActivity.this, userInfoResp.msg);
                        }
                    }
                }, new NeterroAction());
    }

    private void getAuthImage() {
        // map turns the raw response into a Bitmap. An unsuccessful response, a read error or
        // bytes that BitmapFactory cannot decode all yield null.
        Api.getInstance().getNiuService().getAuthImage().map(new Func1<Response<ResponseBody>, Bitmap>() {
            @Override
            public Bitmap call(Response<ResponseBody> responseBodyResponse) {
                if (responseBodyResponse.isSuccessful()) {
                    // The cookie is captured before the body is read, so it is kept even if
                    // reading or decoding fails.
                    cookie = responseBodyResponse.headers().get("Set-Cookie");
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        InputStream inputStream = responseBodyResponse.body().byteStream();
                        // The body is copied in 4096-byte chunks; read returns how many bytes it
                        // filled, so only ch bytes of each chunk are written.
                        byte[] buf = new byte[4096];
                        int ch = -1;
                        while ((ch = inputStream.read(buf)) != -1) {
                            baos.write(buf, 0, ch);
                        }
                        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
                    } catch (IOException e) {
                        LogUtils.PST(e);
                    }
                }
                return null;
            }
        })
                .compose(RxUtils.<Bitmap>applySchedulers())
                .subscribe(new Action1<Bitmap>() {
                               @Override
                               public void call(Bitmap bitmap) {
                                   // A null bitmap means no picture could be made, so the previous
                                   // image stays.
                                   if (bitmap != null)
                                       codeIv.setImageBitmap(bitmap);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Errors from the request itself are only printed, and the
                                   // image stays unchanged.
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, which would otherwise keep writing to getAuthCodeTv after the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
