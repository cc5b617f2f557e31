/*
 * Screen for posting a question about the item whose id arrives as the int extra "id". The title,
 * content, picture and release views are bound by annotation, and init registers the single
 * picture slot with the photo base class. Pressing release checks the two text fields, shows a
 * loading dialog and disables the button. If a picture file exists, it is uploaded first and its
 * returned address is appended to the content as an img tag; otherwise the text alone is posted.
 * Both paths close the screen when ret is 0, and otherwise re-enable the button and show a
 * message.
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
 * 提问
 */
public class AskActivity extends BasePhotoActivity {
    @Bind(R.id.topic_title)
    TextView topicTitleTv;
    @Bind(R.id.topic_content)
    TextView contentTv;
    @Bind(R.id.addpic)
    ImageView picIv;
    @Bind(R.id.release)
    Button saveBtn;

    /**
     * Sent as proid with the question. It is 0 when the launching intent carries no "id" extra.
     */
    private int vid;

    /**
     * Shown for the whole submit and dismissed in every success and error callback.
     */
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        titleTv.setText("我要提问");
        vid = getIntent().getIntExtra("id", 0);
        loading = new Loading(this);
    }

    @Override
    protected void init() {
        // The add-picture view is the only image slot, and release reads only picFile[0].
        imageResId = new int[]{R.id.addpic};
    }


    @OnClick(R.id.release)
    public void release() {
        // Nothing is sent unless checkBeforeSubmit accepts both the title and the content views.
        if (Utils.checkBeforeSubmit(this, topicTitleTv, contentTv)) {
            loading.show(R.string.release_topic);
            // The button stays unclickable until a callback re-enables it or the screen finishes,
            // so a second submit cannot start while one is in flight.
            saveBtn.setClickable(false);
            // The file's existence picks the upload-then-post path; without a chosen picture, the
            // text-only branch runs instead.
            if (picFile[0].exists()) {
                Map<String, RequestBody> params = new HashMap<>();
                // The map key places a filename inside the part name. When the part header is
                // built as name="KEY", it reads name="file1"; filename="photo.jpg" for a file
                // named photo.jpg.
                params.put("file1\"; filename=\"" + picFile[0].getName(), RequestBody.create(MediaType.parse("image/*"), picFile[0]));
                // Added to the activity's composite subscription alongside its other requests.
                mCompositeSubscription.add(Api.getInstance().getNiuService().uploadPicture2(imageurl, params)
                        .map(new Func1<BaseData, String>() {
                            @Override
                            public String call(BaseData baseData) {
                                // A non-zero ret aborts the chain: the ApiException goes to the
                                // error callback, so the question is never posted.
                                if (baseData.ret != 0) {
                                    throw new ApiException(baseData.msg);
                                }
                                // On success, msg holds the uploaded picture's address, which
                                // flatMap places in the img tag.
                                return baseData.msg;
                            }
                        })
                        .flatMap(new Func1<String, Observable<BaseData>>() {
                            @Override
                            public Observable<BaseData> call(String s) {
                                // This builds the same form as the text-only branch, except that
                                // the content gets the picture tag appended before escaping.
                                Map<String, Object> params = new HashMap<>();
                                params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                                params.put("password", UserManager.getInstance().getUser().password);
                                params.put("wdtitle", EscapeUtils.escape(topicTitleTv.getText().toString()));
                                params.put("proid", vid);
                                params.put("method", "savewd");
                                // Example: content "hello" with address "a.jpg" becomes hello<img
                                // src="a.jpg" /> before it is escaped.
                                params.put("content", EscapeUtils.escape(contentTv.getText().toString() + "<img src=\"" + s + "\" />"));
                                return Api.getInstance().getNiuService().request("motor", "wenda", params);
                            }
                        })
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                loading.dismiss();
                                ToastUtils.showToast(AskActivity.this, baseData.msg);
                                // With ret 0 the question is saved and the screen closes;
                                // otherwise the screen stays open with the button usable again.
                                // The server's msg is toasted in both cases.
                                if (baseData.ret == 0) {
                                    finish();
                                } else {
                                    saveBtn.setClickable(true);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Network failures and the ApiException thrown above both end
                                // here. The toast shows the generic network error string, not the
                                // server's message.
                                loading.dismiss();
                                saveBtn.setClickable(true);
                                throwable.printStackTrace();
                                ToastUtils.showToast(AskActivity.this, R.string.net_erro);
                            }
                        }));
            } else {
                // Without a picture, the form is posted directly. Username, title and content are
                // escaped, and the password is sent as stored.
                Map<String, Object> params = new HashMap<>();
                params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                params.put("password", UserManager.getInstance().getUser().password);
                params.put("wdtitle", EscapeUtils.escape(topicTitleTv.getText().toString()));
                params.put("proid", vid);
                params.put("method", "savewd");
                params.put("content", EscapeUtils.escape(contentTv.getText().toString()));
                mCompositeSubscription.add(Api.getInstance().getNiuService().request("motor", "wenda", params)
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                loading.dismiss();
                                ToastUtils.showToast(AskActivity.this, baseData.msg);
                                if (baseData.ret == 0) {
                                    finish();
                                } else {
                                    saveBtn.setClickable(true);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                loading.dismiss();
                                saveBtn.setClickable(true);
                                throwable.printStackTrace();
                                ToastUtils.showToast(AskActivity.this, R.string.net_erro);
                            }
                        }));
            }
        }
    }

}
