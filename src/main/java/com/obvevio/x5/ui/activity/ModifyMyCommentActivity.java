/*
 * Edits one of the user's existing comments. The comment id, score and text arrive in the
 * launching intent, and the comment's current image list is fetched from the server and added
 * through the inherited addImage. save validates the text with Utils.checkBeforeSubmit and then
 * calls the inherited upload. submit, an override of BasePhotoActivity2, maps the checked radio
 * button back to a score and posts id, score, escaped content and uploadStr with method save. A
 * reply with ret 0 sets RESULT_OK and closes the screen.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BasePhotoActivity2;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ModifyMyCommentActivity extends BasePhotoActivity2 {

    /**
     * Initial comment text from the intent. It is only used to fill contentTv in onCreate.
     */
    public String content;

    @Bind(R.id.content)
    EditText contentTv;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Uses the scale 1, 0 and -1, which pair with radio1, radio2 and radio3 in both onCreate and
     * submit.
     */
    public int score;

    /**
     * Comment id from the intent, defaulting to 0. It is sent with both the edit fetch and the
     * save.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_my_comment);
        titleTv.setText("修改我的评价");
        // id is read before getImageList runs, because the fetch puts id into its parameters.
        id = getIntent().getIntExtra("id", 0);
        score = getIntent().getIntExtra("score", 0);
        content = getIntent().getStringExtra("content");
        getImageList();
        contentTv.setText(content);
        // A score outside -1, 0 and 1 leaves the group unchecked. A missing score extra defaults
        // to 0 and so checks radio2.
        if (score == -1) {
            mRadioGroup.check(R.id.radio3);
        } else if (score == 0) {
            mRadioGroup.check(R.id.radio2);
        } else if (score == 1) {
            mRadioGroup.check(R.id.radio1);
        }
    }

    @OnClick(R.id.save)
    public void save() {
        if (Utils.checkBeforeSubmit(this, contentTv))
            upload();
    }


    /**
     * Requests method edit for this id from user/mymessage. When ret is "0", it splits the
     * comma-separated imglist into originImages and adds each entry as an image. Failures are only
     * logged.
     */
    private void getImageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        params.put("password", UserManager.getInstance().getUser().password);
        params.put("method", "edit");
        params.put("id", id);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("user", "mymessage", params)
                .map(new ParseJsonFunc())
                .compose(RxUtils.<Map<String, Object>>applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> map) {
                        // ret is compared with the string "0" on the map produced by
                        // ParseJsonFunc, not as the int field used on BaseData replies.
                        if (map.get("ret").equals("0")) {
                            String imglist = map.get("imglist").toString();
                            // An empty imglist is skipped, since splitting "" would yield one
                            // empty entry. For "a.jpg,b.jpg", two entries are added.
                            if (!TextUtils.isEmpty(imglist)) {
                                originImages.addAll(Arrays.asList(imglist.split(",")));
                                for (int i = 0; i < originImages.size(); i++) {
                                    addImage(originImages.get(i));
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.PST(throwable);
                    }
                }));

    }

    @Override
    protected void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "save");
        // If no button is checked, score keeps the value read from the intent.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio1)
            score = 1;
        else if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio2)
            score = 0;
        else if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio3)
            score = -1;
        map.put("id", id);
        map.put("score", score);
        map.put("content", EscapeUtils.escape(contentTv.getText().toString()));
        // uploadStr is not declared here and is sent as the saved image list.
        map.put("imglist", uploadStr);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", "mymessage", map)
                .compose(RxUtils.<BaseData>applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData basedata) {
                        // The server's msg is toasted whatever ret is. Only ret 0 sets RESULT_OK
                        // and finishes.
                        loading.dismiss();
                        ToastUtils.showToast(ModifyMyCommentActivity.this, basedata.msg);
                        if (basedata.ret == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showToast(ModifyMyCommentActivity.this, R.string.net_erro);
                        loading.dismiss();
                    }
                }));
    }
}
