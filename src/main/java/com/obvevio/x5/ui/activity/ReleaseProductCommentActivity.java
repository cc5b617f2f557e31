/*
 * Shows one ordered product for review, and either displays an existing review read-only or lets
 * the user rate it, write text, attach pictures and submit. onCreate fetches the order's comment
 * data using the order id and merchant from the intent, stores the item and product ids, and fills
 * the header. save validates the text and calls upload. submit sends the rating, text and
 * uploadStr together with the stored ids, so it relies on the onCreate response having set
 * orderitemid and infoid.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.obvevio.x5.widget.FlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 商品评价
 */
public class ReleaseProductCommentActivity extends BasePhotoActivity2 {

    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.image)
    ImageView productIv;
    @Bind(R.id.product_name)
    TextView productNameTv;
    @Bind(R.id.pic_layout)
    FlowLayout picLayout;
    @Bind(R.id.add_pic)
    ImageView addPicIv;

    @Bind(R.id.content)
    EditText contentEt;

    @Bind(R.id.save)
    TextView saveTv;



    /**
     * orderid and inputer come from the intent. infoid and orderitemid are filled only by a
     * successful load in onCreate and stay null until then.
     */
    private
    String orderid, inputer, infoid, orderitemid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_releas_product_comment);
        titleTv.setText("商品评价");
        canEdit=false;
        orderid = getIntent().getStringExtra("orderid");
        inputer = getIntent().getStringExtra("inputer");

        Map<String, Object> map = new HashMap<>();
        // The username and merchant name are escaped before sending, while the password goes into
        // the map unchanged.
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "comments");
        map.put("orderid", orderid);
        map.put("shangjia", EscapeUtils.escape(inputer));
        loading.show();
        // request2 returns a reply that ParseJsonFunc turns into a map, so the fields below are
        // read by string key. Adding the subscription to mCompositeSubscription ties it to the
        // activity's subscription set.
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("user", "userorder", map)
                .map(new ParseJsonFunc())
                .compose(RxUtils.<Map<String, Object>>applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> map) {
                        loading.dismiss();
                        // ret is compared with the string "0", so success means a textual 0 in the
                        // parsed reply. Any other value shows the server's msg instead.
                        if(map.get("ret").equals("0")){
                            List<Map<String,Object>> list= (List<Map<String, Object>>) map.get("list");
                            // Only the first entry of list is used. It carries the order item id,
                            // product id, photo url, product name and the pingjialist of existing
                            // reviews.
                            Map<String,Object> info= list.get(0);
                            orderitemid=info.get("OrderItemId").toString();
                            infoid=info.get("proid").toString();
                            Glide.with(ReleaseProductCommentActivity.this)
                                    .load(info.get("photourl"))
                                    .into(productIv);
                            productNameTv.setText(info.get("productname").toString());

                            List<Map<String,Object>> commentList= (List<Map<String, Object>>) info.get("pingjialist");
                            // A review counts as existing when pingjialist has at least one entry
                            // whose id is non-empty. In that case the screen becomes read-only:
                            // save is hidden, the radio buttons are made unclickable, the text is
                            // disabled and the add-picture view is hidden.
                            if(commentList.size()>0&&!TextUtils.isEmpty(commentList.get(0).get("id").toString())){
                                saveTv.setVisibility(View.GONE);
                                mRadioGroup.setClickable(false);
                                // The three buttons are disabled by child index, which relies on
                                // the group's first three children being the radio buttons.
                                mRadioGroup.getChildAt(0).setClickable(false);
                                mRadioGroup.getChildAt(1).setClickable(false);
                                mRadioGroup.getChildAt(2).setClickable(false);
                                contentEt.setText(commentList.get(0).get("content").toString());
                                contentEt.setEnabled(false);
                                if(!TextUtils.isEmpty(commentList.get(0).get("score").toString())){
                                    // Stored scores map to buttons as follows: 1 checks radio1, 2
                                    // or 0 checks radio2, and 3 or -1 checks radio3. Any other
                                    // number leaves the group's check unchanged. For example, a
                                    // stored -1 checks radio3, the same button that submit turns
                                    // back into -1.
                                    int score=Integer.parseInt(commentList.get(0).get("score").toString());
                                    if(score==1){
                                        mRadioGroup.check(R.id.radio1);
                                    }else if(score==2||score==0){
                                        mRadioGroup.check(R.id.radio2);
                                    }else if(score==3||score==-1){
                                        mRadioGroup.check(R.id.radio3);
                                    }
                                }

                                addPicIv.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(commentList.get(0).get("imglist").toString())){
                                    // imglist is a comma-separated string, so "a.jpg,b.jpg" splits
                                    // into two entries appended to originImages. Every entry of
                                    // originImages, including any already there, is then passed to
                                    // addImage.
                                    originImages.addAll(Arrays.asList(commentList.get(0).get("imglist").toString().split(",")));
                                    for(int i=0;i<originImages.size();i++){
                                        addImage(originImages.get(i));
                                    }
                                }
                            }

                        }else {
                            ToastUtils.showToast(ReleaseProductCommentActivity.this,map.get("msg").toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse failure the save button is hidden, so nothing can
                        // be submitted without the ids the load would have supplied.
                        loading.dismiss();
                        LogUtils.PST(throwable);
                        saveTv.setVisibility(View.GONE);
                        ToastUtils.showToast(ReleaseProductCommentActivity.this, "加载失败");
                    }
                }));

    }

    @OnClick(R.id.save)
    public void save() {
        // Utils.checkBeforeSubmit gates on the review text, and upload runs only when it returns
        // true.
        if (Utils.checkBeforeSubmit(this, contentEt)) {
            upload();
        }

    }

    @Override
    protected void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "savecomments");
        map.put("OrderID", orderid);
        map.put("InfoID", infoid);
        map.put("OrderItemid", orderitemid);
        map.put("shangjia", EscapeUtils.escape(inputer));
        // imglist takes uploadStr from the base class as it stands when submit runs.
        map.put("imglist", uploadStr);
        // Buttons map to scores as radio1 to 1, radio2 to 0 and radio3 to -1. With nothing
        // checked, score stays 0, the same as radio2.
        int score = 0;
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio1) {
            score = 1;
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio2) {
            score = 0;
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio3) {
            score = -1;
        }
        map.put("score", score);
        map.put("C_Content", EscapeUtils.escape(contentEt.getText().toString()));
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", "userorder", map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The server's msg is shown whatever the result. The screen closes only
                        // when ret is 0; otherwise the user can edit and save again.
                        loading.dismiss();
                        ToastUtils.showToast(ReleaseProductCommentActivity.this, baseData.msg);
                        if (baseData.ret == 0) {
                            finish();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged and the loading dialog dismissed, and the
                        // screen stays open with the entered data.
                        LogUtils.PST(throwable);
                        loading.dismiss();
                    }
                }));
    }
}
