/*
 * Shows and saves the user's identity-card details for invoices. On creation it fetches the stored
 * details with the logged-in user's credentials and fills the three fields. On save it checks the
 * input locally, then posts all fields with the credentials. On success it returns RESULT_OK to
 * the caller and closes. Both requests are added to the base class's mCompositeSubscription, and
 * both report network errors through NeterroAction.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.Invoice;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class InvoiceInfoActivity extends BaseActivity {

    @Bind(R.id.id_name)
    EditText nameEt;
    @Bind(R.id.id_no)
    EditText noEt;
    @Bind(R.id.id_address)
    EditText addressEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        titleTv.setText("发票信息");
        // The username goes through EscapeUtils.escape, but the password is sent as stored. The
        // fields are filled only when the reply's ret is 0; otherwise they stay empty and no
        // message is shown.
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().getInvoice(
                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password
                ).compose(RxUtils.<Invoice>applySchedulers())
                        .subscribe(new Action1<Invoice>() {
                            @Override
                            public void call(Invoice invoice) {
                                if (invoice.ret == 0) {
                                    nameEt.setText(invoice.IDCardName);
                                    noEt.setText(invoice.IDCard);
                                    addressEt.setText(invoice.IDCardAddress);
                                }
                            }
                        }, new NeterroAction())
        );
    }

    @OnClick(R.id.save)
    public void save() {
        String name = nameEt.getText().toString();
        String no = noEt.getText().toString();
        String address = addressEt.getText().toString();
        // Only exactly empty text is rejected, so a field that holds just spaces passes this
        // check.
        if (name.equals("") || no.equals("") || address.equals("") ) {
            ToastUtils.showToast(this, "请完善信息");
            return;
        }
        // Only the length is checked. For example, 17 or 19 characters are rejected, while any 18
        // characters are accepted, letters included.
        if (no.length() != 18) {
            ToastUtils.showToast(this, "请输入正确的身份证号码");
            return;
        }
        // The name and address are escaped like the username, but the ID number and password are
        // sent as typed.
        Map<String, Object> params = new HashMap<>();
        params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        params.put("password", UserManager.getInstance().getUser().password);
        params.put("IDCard", no);
        params.put("IDCardName", EscapeUtils.escape(name));
        params.put("IDCardAddress", EscapeUtils.escape(address));
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().saveInvoice(params)
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData data) {
                                // A nonzero ret keeps the screen open and shows the server's msg.
                                if (data.ret == 0) {
                                    ToastUtils.showToast(InvoiceInfoActivity.this, "保存成功");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtils.showToast(InvoiceInfoActivity.this, data.msg);
                                }
                            }
                        }, new NeterroAction())
        );
    }

}
