/*
 * Posts a new forum topic with a title, a body and one required picture to the board whose id
 * arrives in the intent. release validates the text fields and the picture file, then uploads the
 * picture first. The post request is chained onto the upload, so the post only goes out with the
 * picture reference the server returned. The release button is disabled while the chain runs and
 * re-enabled on any failure, and success closes the screen.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BasePhotoActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 发帖子页面
 */
public class ReleaseTopicActivity extends BasePhotoActivity {

    @Bind(R.id.topic_title)
    TextView topicTitleTv;
    @Bind(R.id.topic_content)
    TextView contentTv;
    @Bind(R.id.addpic)
    ImageView picIv;
    @Bind(R.id.release)
    Button saveBtn;
    /**
     * bid is the board id from the "boardid" extra, sent as boardid with the post; it is null if
     * the extra is absent.
     */
    private String bid;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_topic);
        titleTv.setText("发帖子");
        bid = getIntent().getStringExtra("boardid");
        loading = new Loading(this);
    }

    @Override
    protected void init() {
        // imageResId lists a single view, addpic, and release reads only picFile[0].
        imageResId = new int[]{R.id.addpic};
    }

    @OnClick(R.id.release)
    public void release() {
        if (Utils.checkBeforeSubmit(this, topicTitleTv, contentTv)) {


            // A title and body are not enough: the post is refused with a toast until the picture
            // file exists on disk.
            if (!picFile[0].exists()) {
                ToastUtils.showToast(this, "请上传帖子图片");
            } else {
                loading.show(R.string.release_topic);
                // Disabling the button blocks a second release while the upload and post are in
                // flight, and every failure path below turns it back on.
                saveBtn.setClickable(false);
                Map<String, RequestBody> requestBodyMap = new HashMap<>();
                requestBodyMap.put("file1\"; filename=\"" + picFile[0].getName(),
                        RequestBody.create(MediaType.parse("image/*"), picFile[0]));
                mCompositeSubscription.add(Api.getInstance().getNiuService()
                        .uploadPicture2(imageurl, requestBodyMap)
                        .map(new Func1<BaseData, String>() {
                            @Override
                            public String call(BaseData baseData) {
                                // A non-zero ret becomes an ApiException, which skips the post and
                                // lands in the error handler. On success, msg carries the uploaded
                                // picture's reference rather than a message.
                                if (baseData.ret != 0) {
                                    throw new ApiException(baseData.msg);
                                }
                                return baseData.msg;
                            }
                        })
                        .flatMap(new Func1<String, Observable<BaseData>>() {
                            @Override
                            public Observable<BaseData> call(String s) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                                map.put("password", UserManager.getInstance().getUser().password);
                                map.put("Subject", EscapeUtils.escape(topicTitleTv.getText().toString()));
                                map.put("posttype", "0");
                                map.put("boardid", bid);
                                // s is the upload's msg, passed on as the post's pic.
                                map.put("pic", s);
                                map.put("Content", EscapeUtils.escape(contentTv.getText().toString()));
                                return Api.getInstance().getNiuService().request("bbs", "bbs_fun", map);
                            }
                        })
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                loading.dismiss();
                                ToastUtils.showToast(ReleaseTopicActivity.this, baseData.msg);
                                if (baseData.ret == 0) {
                                    finish();
                                } else {
                                    // A rejected post re-enables the button so the user can
                                    // correct the input and retry, after the server's msg has been
                                    // shown.
                                    saveBtn.setClickable(true);
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                loading.dismiss();
                                throwable.printStackTrace();
                                saveBtn.setClickable(true);
                                // This path covers network errors and the upload ApiException
                                // alike, so an upload refusal shows the generic network error text
                                // rather than the server's msg.
                                ToastUtils.showToast(ReleaseTopicActivity.this, R.string.net_erro);
                            }
                        }));


            }

        }
    }
}
