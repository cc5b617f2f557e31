/*
 * Shows a form for creating a vehicle product listing, or for editing one when a positive "pid"
 * extra is given. `onCreate` starts four requests in parallel: the brand list, the vehicle list,
 * the attribute (colour) list and, in edit mode, the existing product. Brand and vehicle pickers,
 * product prefill and saved attribute rows all write request parameters into the shared `map`.
 * Ticking a colour checkbox adds an editable row to the grid and records it in `attrLayouts`.
 * `save` first uploads the picture, then posts `map` plus the form fields and those rows to the
 * release endpoint.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.gridlayout.widget.GridLayout;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.Attr;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.BaseListData2;
import com.obvevio.x5.bean.ColorAttr;
import com.obvevio.x5.bean.Product3;
import com.obvevio.x5.bean.ProductChexing;
import com.obvevio.x5.bean.ProductPinpai;
import com.obvevio.x5.lib.BasePhotoActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The activity listens to two kinds of change. The CompoundButton callback serves `setAttrBox`,
 * and the RadioGroup callback serves the payment-method group.
 */
public class ReleaseMotorActivity extends BasePhotoActivity implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Maps a colour checkbox's id, which is its index in the attribute list, to the row view
     * inflated into `mGridLayout`. `SparseArray` keeps keys in ascending order, and `save` numbers
     * rows in that order.
     */
    SparseArray<View> attrLayouts = new SparseArray<>();
    @Bind(R.id.product_attr_layout)
    View attrHeadView;
    @Bind(R.id.product_name)
    EditText productNameEt;
    @Bind(R.id.product_value_point)
    EditText productPointEt;
    @Bind(R.id.product_brand)
    TextView brandTv;
    @Bind(R.id.product_vehicle)
    TextView vehicleTv;
    @Bind(R.id.product_unit)
    EditText unitEt;
    @Bind(R.id.product_store_num)
    EditText storeNumEt;
    @Bind(R.id.pay_method)
    RadioGroup mRadioGroup;
    @Bind(R.id.product_price)
    EditText priceEt;
    @Bind(R.id.product_dingjin)
    EditText dingjinEt;
    @Bind(R.id.product_dingjin_text)
    TextView dingjinTv;
    @Bind(R.id.if_set_product_attr)
    CheckBox setAttrBox;

    @Bind(R.id.color_text)
    TextView colorTv;
    @Bind(R.id.color_layout)
    FlowLayout colorLayout;

    @Bind(R.id.product_des)
    EditText productDesEt;
    @Bind(R.id.save)
    TextView saveBtn;

    /**
     * Read from the "value" intent extra and passed as the first argument to the brand, vehicle,
     * product and release calls.
     */
    private String path;

    /**
     * It is -1 when the "pid" extra is absent. A positive value turns on edit mode: the product
     * and its saved attributes are loaded, and `save` sends it as "id".
     */
    private int pid;

    /**
     * Both lists stay null until their request returns ret 0. Until then the pickers return
     * without showing a dialog.
     */
    private List<ProductPinpai> ppList;
    private List<ProductChexing> ccList;

    private Loading loading;

    /**
     * Request parameters shared by the pickers, `initInfo`, `getProductAttrSet` and `save`. The
     * map is not cleared between save attempts, so a key put in an earlier attempt stays unless it
     * is overwritten or removed.
     */
    private Map<String, Object> map = new HashMap<>();
    @Bind(R.id.gridlayout)
    GridLayout mGridLayout;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_motor);
        TAG = "ReleaseMotroActivity";
        // The screen title is a fixed prefix followed by the "name" extra.
        titleTv.setText("发布" + getIntent().getStringExtra("name"));

        pid = getIntent().getIntExtra("pid", -1);
        path = getIntent().getStringExtra("value");


        // The listeners are registered before `initInfo` can call `mRadioGroup.check`, so a
        // prefilled payment mode also updates the deposit fields' visibility.
        setAttrBox.setOnCheckedChangeListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);

        loading = new Loading(this);

        // These requests are not chained, so their results can arrive in any order. For example,
        // the product prefill may come before or after the brand list.
        getProductBrand();

        getProductChexing();

        getProductAttr();

        getProduct();
    }

    @Override
    protected void init() {
        // Declares a single image slot. That is why `save` and `initInfo` use index 0 of `picFile`
        // and `mImageViews`.
        imageResId = new int[]{R.id.add_pic};
    }

    /**
     * Shows or hides the colour label, the colour checkboxes and the attribute header together.
     * Hiding them does not untick boxes or remove rows, so rows still in `attrLayouts` are still
     * validated and sent by `save`.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            colorTv.setVisibility(View.VISIBLE);
            colorLayout.setVisibility(View.VISIBLE);
            attrHeadView.setVisibility(View.VISIBLE);
        } else {
            colorTv.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            attrHeadView.setVisibility(View.GONE);
        }
    }

    /**
     * radio1 corresponds to KS_fukuan 1 and hides the deposit input. radio2 corresponds to 2 and
     * shows it. Any other id leaves visibility unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.radio1) {
            dingjinEt.setVisibility(View.GONE);
            dingjinTv.setVisibility(View.GONE);
        } else if (checkedId == R.id.radio2) {
            dingjinEt.setVisibility(View.VISIBLE);
            dingjinTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.product_brand)
    public void brand() {
        if (null == ppList) return;

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_choose_brand, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        TextView titleTv = (TextView) dialogView.findViewById(R.id.title);
        titleTv.setText("选择品牌");

        ListView listView = (ListView) dialogView.findViewById(R.id.list);
        // The adapter inflates a fresh `item_simple_text` row on every call and ignores
        // `convertView`. Each row shows the brand's `ppname`.
        listView.setAdapter(new ArrayAdapter<ProductPinpai>(this, android.R.layout.simple_list_item_1, ppList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = LayoutInflater.from(ReleaseMotorActivity.this).inflate(R.layout.item_simple_text, null);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(getItem(position).ppname);
                return view;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandTv.setText(ppList.get(position).ppname);
                // KS_ppid is the key `vehicle()` filters on. The name is stored escaped, as the
                // other text values in `map` are.
                map.put("KS_ppid", ppList.get(position).ppid);
                map.put("KS_ppname", EscapeUtils.escape(ppList.get(position).ppname));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @OnClick(R.id.product_vehicle)
    public void vehicle() {
        if (null == ccList) return;
        // A brand counts as chosen when `brandTv` has text. `brand()` and `initInfo` both set that
        // text together with KS_ppid, so the lookup on KS_ppid below has a value.
        if (brandTv.getText().length() > 0) {

            // Keeps only vehicles of the chosen brand. For example, with vehicles whose ppid
            // values are 3, 5 and 3 and a KS_ppid of 3, `temp` holds the first and third.
            final List<ProductChexing> temp = new ArrayList<>();
            for (ProductChexing productChexing : ccList) {
                if (productChexing.ppid == (int) map.get("KS_ppid")) temp.add(productChexing);

            }

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_choose_brand, null);
            final Dialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();

            TextView titleTv = (TextView) dialogView.findViewById(R.id.title);
            titleTv.setText("选择品牌");

            ListView listView = (ListView) dialogView.findViewById(R.id.list);
            listView.setAdapter(new ArrayAdapter<ProductChexing>(this, android.R.layout.simple_list_item_1, temp) {
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = LayoutInflater.from(ReleaseMotorActivity.this).inflate(R.layout.item_simple_text, null);
                    TextView textView = (TextView) view.findViewById(R.id.text);
                    textView.setText(getItem(position).productname);
                    return view;
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    vehicleTv.setText(temp.get(position).productname);
                    // Records the chosen vehicle's id and escaped name for the release request.
                    map.put("KS_ProductId", temp.get(position).productid);
                    map.put("KS_ProductName", EscapeUtils.escape(temp.get(position).productname));
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            ToastUtils.showToast(ReleaseMotorActivity.this, "请先选择商品品牌");
        }
    }

    @OnClick(R.id.save)
    public void save() {
        // The whole submission runs only if `Utils.checkBeforeSubmit` accepts the listed views.
        // The deposit field is checked separately below.
        if (Utils.checkBeforeSubmit(this, productNameEt, productPointEt, brandTv, vehicleTv, unitEt, storeNumEt, priceEt, productDesEt)) {

            // The deposit is required only when radio2 is selected.
            if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio2 && "".equals(dingjinEt.getText().toString())) {
                ToastUtils.showToast(this, "请输入定金！");
                return;
            }

            // The upload step needs a local file in slot 0. Without one, nothing is sent.
            if (!picFile[0].exists()) {
                ToastUtils.showToast(this, "请上传商品展示图！");
                return;
            }

            // When any attribute row exists, every row must be complete (see `isAttrEmpty`).
            if (attrLayouts.size() > 0 && isAttrEmpty()) {
                ToastUtils.showToast(this, "请完善规格属性信息！");
                return;
            }

            loading.show(R.string.release_product);

            // The button stays unclickable until one of the two subscriber callbacks below runs,
            // and both of them re-enable it.
            saveBtn.setClickable(false);

            LogUtils.d(TAG, "save: " + picFile[0].getPath());

            Map<String, RequestBody> photo = new HashMap<>();
            // The part name closes the "file1" quote and appends a filename, so the multipart
            // header carries the picture's file name.
            photo.put("file1\"; filename=\"" + picFile[0].getName(), RequestBody.create(MediaType.parse("image/*"), picFile[0]));

            // The upload runs first, and its `msg` becomes the photo URL. A ret other than 0
            // throws ApiException, which skips the release call and goes straight to the error
            // callback. Only after a successful upload does `flatMap` fill `map` and post it to
            // `releaseMotor`.
            mCompositeSubscription.add(Api.getInstance()
                    .getNiuService()
                    .uploadPicture2(imageurl, photo)
                    .map(new Func1<BaseData, String>() {
                        @Override
                        public String call(BaseData baseData) {
                            // On success the server returns the uploaded picture's URL in `msg`,
                            // not a message.
                            if (baseData.ret != 0) {
                                throw new ApiException(baseData.msg);
                            } else {
                                return baseData.msg;
                            }
                        }
                    })
                    .flatMap(new Func1<String, Observable<BaseData>>() {
                        @Override
                        public Observable<BaseData> call(String photoUrl) {

                            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                            map.put("password", UserManager.getInstance().getUser().password);
                            // "id" is sent only when editing. Without it the request is a new
                            // release.
                            if (pid != -1) map.put("id", pid);
                            map.put("method", "save");
                            map.put("Title", EscapeUtils.escape(productNameEt.getText().toString()));
                            map.put("KS_maidian", EscapeUtils.escape(productPointEt.getText().toString()));
                            map.put("Unit", EscapeUtils.escape(unitEt.getText().toString()));
                            map.put("TotalNum", storeNumEt.getText().toString());
                            // KS_fukuan encodes the payment mode: 1 for radio1 and 2 for any other
                            // state.
                            map.put("KS_fukuan", mRadioGroup.getCheckedRadioButtonId() == R.id.radio1 ? 1 : 2);
                            map.put("KS_zongjia", priceEt.getText().toString());
                            if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio2) {
                                map.put("Price_Member", dingjinEt.getText().toString());
                            }

                            // Rows are numbered from 1 in ascending checkbox-id order, not in the
                            // order they were ticked. For example, ticking box 2 and then box 0
                            // sends box 0 as row 1 and box 2 as row 2.
                            map.put("totalrow", attrLayouts.size());
                            if (attrLayouts.size() > 0) {

                                for (int i = 0; i < attrLayouts.size(); i++) {
                                    View view = attrLayouts.valueAt(i);
                                    // A row's tag holds the saved attribute id set by
                                    // `getProductAttrSet`. Rows without one have any idN left over
                                    // from an earlier attempt removed, so they go as new rows.
                                    if (view.getTag() != null) map.put("id" + (i + 1), view.getTag());
                                    else map.remove("id" + (i + 1));
                                    // Each row sends its number, colour, price and stock. The
                                    // colour goes under the key "attr" + N + "0".
                                    map.put("aitemno" + (i + 1), ((TextView) view.findViewById(R.id.no)).getText().toString());
                                    map.put("attr" + (i + 1) + "0", ((TextView) view.findViewById(R.id.color)).getText().toString());
                                    map.put("aprice" + (i + 1), ((EditText) view.findViewById(R.id.price)).getText().toString());
                                    map.put("aamount" + (i + 1), ((EditText) view.findViewById(R.id.store)).getText().toString());

                                }
                            }

                            // Both photo keys get the newly uploaded URL, replacing what
                            // `initInfo` put there.
                            map.put("PhotoUrl", photoUrl);
                            map.put("BigPhoto", photoUrl);
                            map.put("Content", EscapeUtils.escape(productDesEt.getText().toString()));

                            return Api.getInstance()
                                    .getNiuService()
                                    .releaseMotor(path, map);
                        }
                    })
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            loading.dismiss();
                            saveBtn.setClickable(true);
                            ToastUtils.showToast(ReleaseMotorActivity.this, baseData.msg);
                            // The server message is shown either way, but the screen closes only
                            // on ret 0. Otherwise the user can edit and save again.
                            if (baseData.ret == 0) {
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network, upload and ApiException errors all end here. They are
                            // logged and the form is unlocked, but no message is shown.
                            LogUtils.PST(throwable);
                            saveBtn.setClickable(true);
                            loading.dismiss();
                        }
                    }));
        }
    }

    /**
     * Loads the brand list into `ppList` on ret 0. Failures go to NullNeterroAction, and `ppList`
     * stays null.
     */
    private void getProductBrand() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getPinpai(path, EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .compose(RxUtils.<BaseListData<ProductPinpai>>applySchedulers())
                .subscribe(new Action1<BaseListData<ProductPinpai>>() {
                    @Override
                    public void call(BaseListData<ProductPinpai> productPinpaiBaseListData) {
                        if (productPinpaiBaseListData.ret == 0) ppList = productPinpaiBaseListData.list;
                    }
                }, new NullNeterroAction()));
    }

    /**
     * Loads every vehicle once. `vehicle()` filters the list by brand on the client.
     */
    private void getProductChexing() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getChexing(path, EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .compose(RxUtils.<BaseListData<ProductChexing>>applySchedulers())
                .subscribe(new Action1<BaseListData<ProductChexing>>() {
                    @Override
                    public void call(BaseListData<ProductChexing> productChexingBaseListData) {
                        if (productChexingBaseListData.ret == 0) ccList = productChexingBaseListData.list;
                    }
                }, new NullNeterroAction()));
    }

    /**
     * Builds one colour checkbox per returned attribute in `colorLayout`. In edit mode it also
     * asks for the product's saved attributes, and matching those needs the checkboxes added by
     * the loop below.
     */
    private void getProductAttr() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getGuige(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .compose(RxUtils.<BaseListData<ColorAttr>>applySchedulers())
                .subscribe(new Action1<BaseListData<ColorAttr>>() {
                    @Override
                    public void call(BaseListData<ColorAttr> productAttrBaseListData) {
                        if (productAttrBaseListData.ret == 0) {
                            if (pid > 0) getProductAttrSet();
                            for (int i = 0; i < productAttrBaseListData.list.size(); i++) {
                                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                params.rightMargin = Utils.dip2px(ReleaseMotorActivity.this, 12);
                                params.bottomMargin = Utils.dip2px(ReleaseMotorActivity.this, 6);
                                final CheckBox checkBox = new CheckBox(ReleaseMotorActivity.this);
                                // The checkbox id is the attribute's list index. It serves as the
                                // key in `attrLayouts`.
                                checkBox.setId(i);
                                checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_release_goods));
                                checkBox.setTextColor(getResources().getColor(R.color.titleTextColor));
                                checkBox.setTextSize(14f);
                                checkBox.setPadding(Utils.dip2px(ReleaseMotorActivity.this, 4), 0, 0, 0);
                                checkBox.setText(productAttrBaseListData.list.get(i).title);
                                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                                        if (isChecked) {
                                            View attrSetView = getLayoutInflater().inflate(R.layout.item_release_product_attr_set, null);
                                            // The grid is taken as two children per row, so half
                                            // the header's child index is its row. For example, a
                                            // header at child 10 is row 5. The first new row goes
                                            // to row 6 at child index 11, and each existing row
                                            // moves the next one down by one.
                                            int index = mGridLayout.indexOfChild(attrHeadView) / 2;
                                            GridLayout.Spec rowSpec = GridLayout.spec(index + 1 + attrLayouts.size(), 1);
                                            // A row spans both grid columns starting at column 0.
                                            GridLayout.Spec columnSpec = GridLayout.spec(0, 2);
                                            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                                            params.setGravity(Gravity.FILL_HORIZONTAL);
                                            ((TextView) attrSetView.findViewById(R.id.no)).setText("NO" + (attrLayouts.size() + 1));
                                            ((TextView) attrSetView.findViewById(R.id.color)).setText(buttonView.getText());
                                            // The delete button carries the colour text, so
                                            // `deleteAttrItemListener` can find the checkbox that
                                            // owns this row.
                                            attrSetView.findViewById(R.id.delete).setTag(buttonView.getText());
                                            // The unit is copied only if one is already entered.
                                            // Changing the unit later does not update rows already
                                            // added.
                                            if (unitEt.getText().length() > 0)
                                                ((TextView) attrSetView.findViewById(R.id.unit)).setText(unitEt.getText());

                                            attrSetView.findViewById(R.id.delete).setOnClickListener(deleteAttrItemListener);

                                            // The row is inserted before it is recorded, so the
                                            // child index and row index use the old `attrLayouts`
                                            // count.
                                            mGridLayout.addView(attrSetView, index * 2 + 1 + attrLayouts.size(), params);
                                            attrLayouts.put(buttonView.getId(), attrSetView);
                                            attrSetView.requestFocus();

                                        } else {
                                            // Unticking removes both the grid row and its
                                            // `attrLayouts` entry. The other rows keep their
                                            // positions and "NO" labels.
                                            mGridLayout.removeView(attrLayouts.get(buttonView.getId()));
                                            attrLayouts.remove(buttonView.getId());
                                        }
                                    }
                                });

                                colorLayout.addView(checkBox, params);
                            }

                        }
                    }
                }, new NullNeterroAction()));
    }

    /**
     * Deletes a row indirectly: it unticks the checkbox whose text equals the button's tag, and
     * that checkbox's listener removes the row.
     */
    View.OnClickListener deleteAttrItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CharSequence tag = (CharSequence) v.getTag();
            for (int i = 0; i < colorLayout.getChildCount(); i++) {
                CheckBox checkBox = (CheckBox) colorLayout.getChildAt(i);
                if (checkBox.getText().equals(tag)) {
                    checkBox.setChecked(false);
                }
            }
        }
    };

    /**
     * For each saved attribute it finds the checkbox with the same text and ticks it, which
     * creates the row. It then fills the row and tags it with the saved id. The keys put into
     * `map` here use the server list's order, but `save` rewrites them from the rows.
     */
    public void getProductAttrSet() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getProductAttr(pid)
                .compose(RxUtils.<BaseListData<Attr>>applySchedulers())
                .subscribe(new Action1<BaseListData<Attr>>() {
                    @Override
                    public void call(BaseListData<Attr> productAttrSetBaseListData) {
                        if (productAttrSetBaseListData.ret == 0 && null != productAttrSetBaseListData.list) {
                            for (int i = 0; i < productAttrSetBaseListData.list.size(); i++) {
                                Attr attr = productAttrSetBaseListData.list.get(i);
                                for (int j = 0; j < colorLayout.getChildCount(); j++) {
                                    CheckBox checkBox = (CheckBox) colorLayout.getChildAt(j);
                                    if (checkBox.getText().equals(attr.attr)) {
                                        // Ticking fires the listener, which adds the row, so the
                                        // `attrLayouts` lookup below finds it. A box that was
                                        // already ticked fires nothing, but its row already
                                        // exists.
                                        checkBox.setChecked(true);
                                        View view = attrLayouts.get(checkBox.getId());
                                        ((TextView) view.findViewById(R.id.no)).setText(attr.itemno);
                                        ((TextView) view.findViewById(R.id.price)).setText(String.valueOf(attr.price));
                                        ((TextView) view.findViewById(R.id.store)).setText(String.valueOf(attr.amount));
                                        view.setTag(attr.id);
                                        map.put("aitemno" + (i + 1), attr.itemno);
                                        map.put("attr" + (i + 1) + "0", attr.attr);
                                        map.put("aprice" + (i + 1), attr.price);
                                        map.put("aamount" + (i + 1), attr.amount);
                                    }


                                }
                            }
                        }
                    }
                }, new NullNeterroAction()));
    }

    /**
     * Runs only in edit mode. It fills the form from the first returned item, or shows the server
     * message when ret is not 0.
     */
    private void getProduct() {
        if (pid > 0) {
            mCompositeSubscription.add(Api.getInstance()
                    .getNiuService()
                    .getProduct(path, EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pid)
                    .compose(RxUtils.<BaseListData2<Product3>>applySchedulers())
                    .subscribe(new Action1<BaseListData2<Product3>>() {
                        @Override
                        public void call(BaseListData2<Product3> product2BaseListData2) {
                            if (product2BaseListData2.ret == 0) {
                                Product3 product2 = product2BaseListData2.info.get(0);
                                initInfo(product2);
                            } else {
                                ToastUtils.showToast(ReleaseMotorActivity.this, product2BaseListData2.msg);
                            }
                        }
                    }, new NeterroAction()));
        }
    }

    /**
     * Fills the form and puts brand, vehicle and photo keys into `map`, so an edit can be saved
     * without choosing the brand or vehicle again. The `mRadioGroup.check` call also fires
     * `onCheckedChanged`, which sets the deposit views' visibility.
     */
    private void initInfo(Product3 product2) {
        if (null != product2) {
            productNameEt.setText(product2.getTitle());
            productPointEt.setText(product2.getMaidian());
            unitEt.setText(product2.getUnit());
            storeNumEt.setText(String.valueOf(product2.getTotalnum()));
            mRadioGroup.check(product2.getFukuan() == 1 ? R.id.radio1 : R.id.radio2);
            if (product2.getFukuan() == 1) {
                dingjinEt.setVisibility(View.GONE);
                dingjinTv.setVisibility(View.GONE);
            }
            priceEt.setText(product2.getZongjia());
            dingjinEt.setText(product2.getPrice_member());

            brandTv.setText(product2.getPpname());
            vehicleTv.setText(product2.getProductname());
            // KS_ppid is stored as an Integer so the `(int)` cast in `vehicle()` can unbox it.
            map.put("KS_ppid", Integer.valueOf(product2.getPpid()));
            map.put("KS_ppname", EscapeUtils.escape(product2.getPpname()));
            map.put("KS_ProductId", product2.getProductid());
            map.put("KS_ProductName", EscapeUtils.escape(product2.getProductname()));

            // The existing photo is only displayed. `save` still needs a file in `picFile[0]` and
            // uploads it again.
            Glide.with(this).load(product2.getPhotourl()).placeholder(R.drawable.default_bg).into(mImageViews[0]);
            map.put("PhotoUrl", product2.getPhotourl());
            map.put("BigPhoto", product2.getBigphoto());

            productDesEt.setText(product2.getContent());


        }
    }

    /**
     * 判断规格属性是否完善
     *
     * @return true, 若没有完善
     */
    private boolean isAttrEmpty() {
        // Every direct child of each row is cast to TextView, so the row layout must contain only
        // TextView-based children. The scan stops at the first empty one: if the second row's
        // price is blank, the result is true without looking further.
        boolean empty = false;

        for (int i = 0; i < attrLayouts.size(); i++) {
            ViewGroup attrLayout = (ViewGroup) attrLayouts.valueAt(i);
            for (int j = 0; j < attrLayout.getChildCount(); j++) {
                TextView attrItemTv = (TextView) attrLayout.getChildAt(j);
                if (attrItemTv.getText().length() == 0) {
                    empty = true;
                    break;
                }
            }
            if (empty) break;
        }
        return empty;
    }
}
