/*
 * Lets a merchant pick one shop photo and submit it in two chained requests: a multipart upload of
 * the picked file, then an enterprise call with method savecompanyface that stores the returned
 * picture reference. picFile, imageurl and mCompositeSubscription are declared in
 * BasePhotoActivity. init gives that base class a single image view, and getWidth hands it 300. If
 * both requests succeed, the user's cached face is updated, RESULT_OK is set and the activity
 * finishes. A failure in either request ends in a toast.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;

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
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MerchantShopPicActivity extends BasePhotoActivity {
    private Loading loading;

    @Override
    protected int getWidth() {
        return 300;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_picture);
        titleTv.setText("门店照片");
        loading = new Loading(this);
    }

    @Override
    protected void init() {
        // Only one image view is registered, which is why upload reads index 0 of picFile and
        // nothing else.
        imageResId = new int[]{R.id.image};
    }

    @OnClick(R.id.upload)
    public void upload() {
        // When the file at slot 0 does not exist on disk, only a prompt toast is shown and no
        // request is made.
        if (!picFile[0].exists()) {
            ToastUtils.showToast(MerchantShopPicActivity.this, "请上传门店照片");
        } else {
            Map<String, RequestBody> partMap = new HashMap<>();
            // The key carries a filename inside the part name: for a file named a.jpg it becomes
            // file1"; filename="a.jpg. Once it is wrapped in quotes as the part name, the header
            // holds both name file1 and filename a.jpg.
            partMap.put("file1" + "\"; filename=\"" + picFile[0].getName(), RequestBody.create(MediaType.parse("image/*"), picFile[0]));
            mCompositeSubscription.add(Api.getInstance().getNiuService().uploadPicture2(imageurl, partMap).
                    flatMap(new Func1<BaseData, Observable<BaseData>>() {
                        @Override
                        public Observable<BaseData> call(BaseData basedata) {
                            // A nonzero ret from the upload is thrown as an ApiException, which
                            // skips the second request and reaches the error handler below with
                            // basedata.msg as its message.
                            if (basedata.ret != 0)
                                throw new ApiException(basedata.msg);
                            Map<String, Object> map = new HashMap<>();
                            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                            map.put("password", UserManager.getInstance().getUser().password);
                            map.put("method", "savecompanyface");
                            // The upload reply's msg carries the stored picture reference. It is
                            // sent as companyface and also kept in photo for the success handler.
                            map.put("companyface", basedata.msg);
                            photo = basedata.msg;
                            return Api.getInstance().getNiuService().request("user", "enterprise", map);
                        }
                    }).compose(RxUtils.<BaseData>applySchedulers()).subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData basedata) {
                            loading.dismiss();
                            if (basedata.ret == 0) {
                                ToastUtils.showToast(MerchantShopPicActivity.this, "上传成功");
                                // The cached user object is changed only after the second request
                                // returns ret 0, using the reference saved in photo during the
                                // flatMap step.
                                UserManager.getInstance().getUser().setUserface(photo);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showToast(MerchantShopPicActivity.this, basedata.msg);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            loading.dismiss();
                            ToastUtils.showToast(MerchantShopPicActivity.this, throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * Written in the flatMap step and read in the success handler, linking the two stages of one
     * upload.
     */
    private String photo;

}
