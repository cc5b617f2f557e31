/*
 * Shows and edits the logged-in user's merchant profile. onCreate fetches the current record,
 * fills the form, and keeps the record in mi and its region parts in province, city and diqu.
 * city() can fill the region through ChooseCityDialog. save() validates the form and builds one
 * request map. When no new picture file exists it posts the map directly, reusing the photo fields
 * from mi. Otherwise it uploads the picture first and posts the map with the returned URL. Every
 * request is added to mCompositeSubscription and runs under the shared Loading dialog, and a
 * successful save closes the screen.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.MerchantInfo;
import com.obvevio.x5.lib.BasePhotoActivity;
import com.obvevio.x5.ui.ChooseCityDialog;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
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

public class MerchantInfoActivity extends BasePhotoActivity {

    @Bind(R.id.merchant_name)
    EditText merchantNameEt;
    @Bind(R.id.merchant_contactman)
    EditText merchantContactManEt;
    @Bind(R.id.merchant_phone)
    EditText merchantPhoneEt;
    @Bind(R.id.city)
    TextView merchantCityTv;
    @Bind(R.id.merchant_address)
    EditText merchantAddressEt;
    @Bind(R.id.merchant_mobile_phone)
    EditText merchantMobilePhontEt;
    @Bind(R.id.merchant_fax)
    EditText merchantFaxEt;
    @Bind(R.id.merchant_email)
    EditText merchantEmailEt;
    @Bind(R.id.merchant_zip_code)
    EditText merchantZipCodeEt;
    @Bind(R.id.merchant_bank)
    EditText merchantBankEt;
    @Bind(R.id.merchant_des)
    EditText merchantDesEt;
    @Bind(R.id.merchant_qq_type)
    RadioGroup qqtypes;
    @Bind(R.id.merchant_qq)
    EditText qqs;

    @Bind(R.id.danbao)
    TextView danbaoTv;

    /**
     * Created in onCreate and reused by save(), so it is shown and dismissed around every request
     * from this screen.
     */
    private Loading loading;
    /**
     * province, city and diqu hold the region parts that save() sends. They are set from the
     * loaded record and again by the city picker.
     */
    private String province;
    private String city;
    private String diqu;
    /**
     * Last record loaded with ret 0. It stays null if loading failed, and then save() sends no
     * photo fields on the direct path.
     */
    private MerchantInfo mi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_info);
        titleTv.setText("商家资料");

        loading = new Loading(this);
        loading.show();
        // The username is escaped before sending and the password is sent as stored, the same
        // convention save() follows.
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                        .getMerchantInfo(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<MerchantInfo>() {
                                       @Override
                                       public void call(MerchantInfo merchantInfo) {
                                           // The dialog is dismissed before ret is checked, so a
                                           // non-zero ret leaves an empty form and no visible
                                           // message.
                                           loading.dismiss();
                                           if (merchantInfo.ret == 0) {
                                               mi = merchantInfo;
                                               merchantNameEt.setText(merchantInfo.CompanyName);
                                               merchantContactManEt.setText(merchantInfo.ContactMan);
                                               merchantPhoneEt.setText(merchantInfo.Telphone);
                                               merchantMobilePhontEt.setText(merchantInfo.mobile);
                                               merchantEmailEt.setText(merchantInfo.Email);
                                               merchantFaxEt.setText(merchantInfo.Fax);
                                               merchantZipCodeEt.setText(merchantInfo.ZipCode);
                                               merchantDesEt.setText(merchantInfo.Intro);
                                               // Server qqtype values 0, 1 and 2 map to radio1,
                                               // radio2 and radio3. Any other value leaves the
                                               // group as the layout set it.
                                               if (merchantInfo.qqtype == 0) {
                                                   qqtypes.check(R.id.radio1);
                                               } else if (merchantInfo.qqtype == 1) {
                                                   qqtypes.check(R.id.radio2);
                                               } else if (merchantInfo.qqtype == 2) {
                                                   qqtypes.check(R.id.radio3);
                                               }
                                               qqs.setText(merchantInfo.qq);
                                               merchantAddressEt.setText(merchantInfo.Address);
                                               merchantBankEt.setText(merchantInfo.BankAccount);
                                               // The label is written only when all three parts are
                                               // non-null, yet the fields below are assigned
                                               // regardless. For example, Province "A" with City
                                               // null leaves the label untouched but stores
                                               // province = "A" and city = null.
                                               if (merchantInfo.Province != null && merchantInfo.City != null && merchantInfo.quxian != null) {
                                                   merchantCityTv.setText(merchantInfo.Province + " " + merchantInfo.City + " " + merchantInfo.quxian);
                                               }
                                               province = merchantInfo.Province;
                                               city = merchantInfo.City;
                                               diqu = merchantInfo.quxian;
                                               // The stored photo is shown in the first image slot
                                               // only when a URL is present. With an empty URL the
                                               // slot keeps its layout image.
                                               if (!TextUtils.isEmpty(merchantInfo.PhotoUrl)) {

                                                   Glide.with(MerchantInfoActivity.this)
                                                           .load(merchantInfo.PhotoUrl)
                                                           .into(mImageViews[0]);
                                                   // A value of 1 makes the image unclickable, so the
                                                   // photo cannot be replaced from this screen.
                                                   if (merchantInfo.KS_isJYDB == 1) {
                                                       mImageViews[0].setClickable(false);
                                                   }
                                               }

                                               // Status 1 and status 2 each set their own text, and
                                               // for 2 the remark is appended, or nothing when it
                                               // is null. Any other status leaves the view's text
                                               // as it was.
                                               if (merchantInfo.KS_isJYDB == 1) {
                                                   danbaoTv.setText("已通过");
                                               } else if (merchantInfo.KS_isJYDB == 2) {
                                                   danbaoTv.setText(new StringBuilder().append("未通过，").append(merchantInfo.remark != null ? merchantInfo.remark : "").toString());
                                               }
                                           }
                                       }
                                   }
                                , new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // On failure the form stays empty and mi stays null. The
                                        // error is only logged.
                                        loading.dismiss();
                                        LogUtils.PST(throwable);
                                    }
                                }));
    }

    @Override
    protected void init() {
        // Registers a single image id. This screen reads only index 0 of mImageViews and picFile.
        imageResId = new int[]{R.id.addpic};
    }

    @OnClick(R.id.city)
    public void city() {
        if (province == null && city == null && diqu == null) {
            new ChooseCityDialog(this, new ChooseCityDialog.ChooseCityListener() {
                @Override
                public void onChooseCity(String pro, String cit, String di) {
                    // Stores the chosen parts for save() and shows them joined by single spaces,
                    // matching the format used when loading.
                    province = pro;
                    city = cit;
                    diqu = di;
                    merchantCityTv.setText(pro + " " + cit + " " + di);
                }
            }).show();
        }
    }

    @OnClick(R.id.save)
    public void save() {
        // Only the views passed here are checked. The zip code, description and QQ fields are not
        // passed, so they can be submitted empty.
        if (Utils.checkBeforeSubmit(this, merchantNameEt, merchantCityTv, merchantAddressEt, merchantBankEt, merchantContactManEt,
                merchantEmailEt, merchantFaxEt, merchantMobilePhontEt, merchantPhoneEt, merchantAddressEt)) {
            // final because the upload chain below adds PhotoUrl and KS_isJYDB to this same map
            // before it is posted.
            final Map<String, Object> map = new HashMap<>();
            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            map.put("password", UserManager.getInstance().getUser().password);
            map.put("method", "enterprisesave");
            map.put("CompanyName", EscapeUtils.escape(merchantNameEt.getText().toString()));
            map.put("Province", EscapeUtils.escape(province));
            map.put("City", EscapeUtils.escape(city));
            map.put("quxian", EscapeUtils.escape(diqu));
            map.put("Address", EscapeUtils.escape(merchantAddressEt.getText().toString()));
            map.put("ContactMan", EscapeUtils.escape(merchantContactManEt.getText().toString()));
            // ZipCode, Mobile and qq are sent unescaped, while the other text fields go through
            // EscapeUtils.
            map.put("ZipCode", merchantZipCodeEt.getText().toString());
            map.put("TelPhone", EscapeUtils.escape(merchantPhoneEt.getText().toString()));
            map.put("Fax", EscapeUtils.escape(merchantFaxEt.getText().toString()));
            map.put("BankAccount", EscapeUtils.escape(merchantBankEt.getText().toString()));
            map.put("Email", EscapeUtils.escape(merchantEmailEt.getText().toString()));
            map.put("Mobile", merchantMobilePhontEt.getText().toString());
            map.put("Intro", EscapeUtils.escape(merchantDesEt.getText().toString()));
            // When no radio is checked, the qqtype key is left out of the request.
            if (qqtypes.getCheckedRadioButtonId() == R.id.radio1) {
                map.put("qqtype", 0);
            } else if (qqtypes.getCheckedRadioButtonId() == R.id.radio2) {
                map.put("qqtype", 1);
            } else if (qqtypes.getCheckedRadioButtonId() == R.id.radio3) {
                map.put("qqtype", 2);
            }
            map.put("qq", qqs.getText().toString());

            // Whether the first picture file exists chooses the path: no new picture means a
            // single save request, and a new one means upload then save.
            if (!picFile[0].exists()) {
                // Sends the previously loaded photo fields back unchanged. Without a loaded record
                // both keys are omitted.
                if (mi != null) {
                    map.put("PhotoUrl", mi.PhotoUrl);
                    map.put("KS_isJYDB", mi.KS_isJYDB);
                }
                loading.show();
                mCompositeSubscription.add(Api.getInstance().getNiuService()
                                .saveMerchantInfo(map)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new Action1<BaseData>() {
                                               @Override
                                               public void call(BaseData baseData) {
                                                   loading.dismiss();
                                                   // ret 0 shows a toast and closes the screen. Any
                                                   // other ret shows the server's msg and keeps the
                                                   // form open for another try.
                                                   if (baseData.ret == 0) {
                                                       ToastUtils.showToast(MerchantInfoActivity.this, "保存成功");
                                                       finish();
                                                   } else {
                                                       ToastUtils.showToast(MerchantInfoActivity.this, baseData.msg);
                                                   }
                                               }
                                           }
                                        , new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                loading.dismiss();
                                                // Network or parsing failures are only logged, so
                                                // the user sees the dialog close with no message.
                                                LogUtils.PST(throwable);
                                            }
                                        }));
            } else {
                loading.show();
                Map<String, RequestBody> map2 = new HashMap<>();
                // The part name embeds the file name into the multipart header. For a file named
                // a.jpg the key is file1"; filename="a.jpg, which yields name="file1";
                // filename="a.jpg" in the Content-Disposition.
                map2.put("file1\"; filename=\"" + picFile[0].getName(), RequestBody.create(MediaType.parse("image/*"), picFile[0]));
                mCompositeSubscription.add(Api.getInstance().getNiuService()
                                .uploadPicture2(imageurl, map2)
                                .map(new Func1<BaseData, String>() {
                                    @Override
                                    public String call(BaseData baseData) {

                                        // A non-zero ret is turned into an ApiException, which
                                        // ends the chain in the error action so the save request
                                        // is never sent. On success, msg carries the uploaded
                                        // photo's URL.
                                        if (baseData.ret != 0) throw new ApiException(baseData.msg);
                                        else return baseData.msg;
                                    }
                                })
                                .flatMap(new Func1<String, Observable<BaseData>>() {
                                    @Override
                                    public Observable<BaseData> call(String s) {
                                        // Adds the uploaded URL and the KS_isJYDB flag to the
                                        // shared map, then posts it. The save therefore starts
                                        // only after a successful upload.
                                        map.put("PhotoUrl", s);
                                        map.put("KS_isJYDB", "1");
                                        return Api.getInstance().getNiuService()
                                                .saveMerchantInfo(map);
                                    }
                                })
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new Action1<BaseData>() {
                                               @Override
                                               public void call(BaseData baseData) {
                                                   loading.dismiss();
                                                   if (baseData.ret == 0) {
                                                       ToastUtils.showToast(MerchantInfoActivity.this, "保存成功");
                                                       finish();
                                                   } else {
                                                       ToastUtils.showToast(MerchantInfoActivity.this, baseData.msg);
                                                   }

                                               }
                                           }
                                        , new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // Reached when the upload request, its ret check or
                                                // the save request fails. In every case the dialog
                                                // closes and the error is only logged.
                                                loading.dismiss();
                                                LogUtils.PST(throwable);
                                            }
                                        }));
            }
        }
    }
}
