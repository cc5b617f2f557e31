/*
 * Changes the logged-in user's password. save checks the three fields, then sends the stored
 * credentials plus the typed old, new and repeated new password as method savepassword to
 * user/userinfo, and parses the reply into a map. On ret "0", the in-memory user gets the new
 * password, the user object is written to the userinfo file, and the screen closes. Otherwise the
 * server's msg is toasted. The Loading dialog is shown before the request and dismissed in both
 * handlers.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ModifyPasswordActivity extends BaseActivity {

    @Bind(R.id.old_password)
    TextView oldpasswordEt;
    @Bind(R.id.new_password)
    TextView newpasswordEt;
    @Bind(R.id.new_password2)
    TextView newpasswordEt2;

    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        titleTv.setText("修改密码");
        loading = new Loading(this);
    }

    @OnClick(R.id.save)
    public void save() {
        // When the check returns false, no dialog is shown and nothing is sent.
        if (Utils.checkBeforeSubmit(this, oldpasswordEt, newpasswordEt, newpasswordEt2)) {
            loading.show();
            Map<String, Object> params = new HashMap<>();
            params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            // The currently stored password authenticates the request. This is separate from the
            // oldpassword value the user typed.
            params.put("password", UserManager.getInstance().getUser().password);
            params.put("method", "savepassword");
            params.put("oldpassword", oldpasswordEt.getText().toString());
            params.put("newpassword", newpasswordEt.getText().toString());
            params.put("renewpassword", newpasswordEt2.getText().toString());
            mCompositeSubscription.add(Api.getInstance().getNiuService().request2("user", "userinfo", params)
                    .map(new ParseJsonFunc())
                    .compose(RxUtils.<Map<String, Object>>applySchedulers())
                    .subscribe(new Action1<Map<String, Object>>() {
                        @Override
                        public void call(Map<String, Object> map) {
                            loading.dismiss();
                            // The map from ParseJsonFunc is checked for ret equal to the string
                            // "0".
                            if (map.get("ret").equals("0")) {
                                // The new password is read from the view again when the reply
                                // arrives, so the stored value is whatever the field holds at that
                                // moment.
                                UserManager.getInstance().getUser().password = newpasswordEt.getText().toString();
                                // Writing the user object to the userinfo file keeps the saved
                                // copy matching the in-memory password just set.
                                FileUtils.saveDataAsFile(UserManager.getInstance().getUser(), "userinfo");
                                ToastUtils.showToast(ModifyPasswordActivity.this, "修改成功");
                                finish();
                            } else {
                                ToastUtils.showToast(ModifyPasswordActivity.this, map.get("msg").toString());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            loading.dismiss();
                            LogUtils.PST(throwable);
                            ToastUtils.showToast(ModifyPasswordActivity.this, "修改失败，请重试");
                        }
                    }));
        }
    }
}
