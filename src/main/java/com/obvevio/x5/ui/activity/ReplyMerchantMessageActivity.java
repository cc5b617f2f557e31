/*
 * Shows one merchant message with its author and sends the user's reply to it. onCreate reads the
 * message id, author and text from the intent. It displays them as the author, a full-width colon,
 * then the message. save posts the reply with that id and closes the screen once the server
 * accepts it.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 回复商家留言
 */
public class ReplyMerchantMessageActivity extends BaseActivity {
    @Bind(R.id.message)
    TextView messageTv;
    @Bind(R.id.reply)
    EditText replyEt;

    int id;
    String fabiaoren;
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_message_reply);
        titleTv.setText("回复留言");
        // id falls back to -1 when the extra is missing, and that value is then sent as it is.
        id = getIntent().getIntExtra("id", -1);
        fabiaoren = getIntent().getStringExtra("fabiaoren");
        message=getIntent().getStringExtra("message");

        messageTv.setText(fabiaoren+"："+message);
    }

    @OnClick(R.id.save)
    public void save() {
        String str=replyEt.getText().toString();
        // Only an exact empty string is rejected; text made of spaces passes and is sent.
        if(str.equals("")){
            ToastUtils.showToast(this,"请输入要回复的内容");
        }else {
            Map<String,Object> map=new HashMap<>();
            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            map.put("password", UserManager.getInstance().getUser().password);
            map.put("method","huifu");
            map.put("id",id);
            map.put("reply",str);
            mCompositeSubscription.add(Api.getInstance().getNiuService().request("user","message",map)
                    .compose(RxUtils.<BaseData>applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            // The server's msg is shown whatever the outcome. Only ret 0 closes
                            // the screen, so a refused reply stays editable.
                            ToastUtils.showToast(ReplyMerchantMessageActivity.this,baseData.msg);
                            if(baseData.ret==0){
                                finish();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network failures are only logged: no toast appears and the screen
                            // stays open.
                            LogUtils.PST(throwable);
                        }
                    }));
        }
    }
}
