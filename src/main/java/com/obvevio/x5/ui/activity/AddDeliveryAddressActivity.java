/*
 * Lets the user create a new delivery address or edit an existing one and save it to the server.
 * onCreate picks the mode by whether the intent carries an "address" parcelable, and in edit mode
 * fills the form and copies the region parts into province, city and diqu. city() opens a region
 * picker that overwrites those three fields, and complete() checks the form, builds the save
 * request and, on success, returns RESULT_OK and finishes. The region is kept in the three fields,
 * not read back from the cityTv text.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.ChooseCityDialog;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class AddDeliveryAddressActivity extends BaseActivity {

    @Bind(R.id.menu_text)
    TextView completeTv;
    @Bind(R.id.contactman)
    EditText contactmanEt;
    @Bind(R.id.mobile)
    EditText mobileEt;
    @Bind(R.id.qq)
    EditText qqEt;
    @Bind(R.id.city)
    TextView cityTv;
    @Bind(R.id.address)
    EditText addressEt;
    /**
     * Region parts shown in cityTv and sent on save; a null province is what complete() treats as
     * no region chosen.
     */
    private String province;
    private String city;
    private String diqu;
    /**
     * Null means a new address is being entered; otherwise it is the address being edited and
     * supplies the id sent on save.
     */
    private DeliveryAddress2 mDeliveryAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delivery_address);
        mDeliveryAddress = getIntent().getParcelableExtra("address");

        if (mDeliveryAddress == null) {
            titleTv.setText("填写新地址");
        } else {
            titleTv.setText("编辑地址");
            contactmanEt.setText(mDeliveryAddress.contactMan);
            mobileEt.setText(mDeliveryAddress.mobile);
            qqEt.setText(mDeliveryAddress.qq);
            province = mDeliveryAddress.province;
            city = mDeliveryAddress.city;
            diqu = mDeliveryAddress.diqu;
            addressEt.setText(mDeliveryAddress.address);
            // The three parts are joined with single spaces, so parts "A", "B" and "C" show as "A
            // B C".
            cityTv.setText(province + " " + city + " " + diqu);
        }


        completeTv.setText("完成");
    }

    @OnClick(R.id.city)
    public void city() {
        new ChooseCityDialog(this, new ChooseCityDialog.ChooseCityListener() {
            @Override
            public void onChooseCity(String argcP, String argcC, String argcA) {
                province = argcP;
                city = argcC;
                diqu = argcA;
                // The picker sets all three parts together and refreshes the label the same way
                // onCreate does.
                cityTv.setText(province + " " + city + " " + diqu);
            }
        }).show();
    }

    @OnClick(R.id.menu_text)
    public void complete() {
        String contactman = contactmanEt.getText().toString();
        String mobile = mobileEt.getText().toString();
        String qq = qqEt.getText().toString();
        String address = addressEt.getText().toString();

        // Only province is checked for the region. The text is not trimmed, so a field holding
        // just a space counts as filled.
        if ("".equals(contactman) || mobile.equals("") || province == null || address.equals("") || qq.equals("")) {
            ToastUtils.showToast(this, "请完善信息");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The user name and the free-text fields go through EscapeUtils.escape, while password,
        // mobile and qq are sent as typed.
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "save");
        map.put("contactMan", EscapeUtils.escape(contactman));
        map.put("province", EscapeUtils.escape(province));
        map.put("city", EscapeUtils.escape(city));
        // The district held in diqu is sent under the key "quxian".
        map.put("quxian", EscapeUtils.escape(diqu));
        map.put("address", EscapeUtils.escape(address));
        map.put("mobile", mobile);
        map.put("qq", qq);
        // The id is added only when editing, so a new address is sent without one.
        if (mDeliveryAddress != null) {
            map.put("id", mDeliveryAddress.id);
        }

        // The request is tracked in the activity's composite subscription; network errors go to
        // NeterroAction and the form stays open.
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().saveDeliveryAddress(map)
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                // A ret of 0 counts as success and closes the screen with
                                // RESULT_OK; any other value shows the server's msg and keeps the
                                // user's input.
                                if (baseData.ret == 0) {
                                    ToastUtils.showToast(AddDeliveryAddressActivity.this, "保存成功");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtils.showToast(AddDeliveryAddressActivity.this, baseData.msg);
                                }
                            }
                        }, new NeterroAction())
        );
    }
}
