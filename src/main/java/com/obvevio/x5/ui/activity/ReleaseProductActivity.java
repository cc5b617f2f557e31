/*
 * Shows a form for publishing or editing a product, where some option groups are fetched from the
 * server at runtime. onCreate reads intent extras; when option names are present, getOptions
 * requests each group in turn and adds a title plus a FlowLayout of radio buttons or checkboxes to
 * the grid. A group titled "品牌" instead supplies the brand list. After the last group, or straight
 * away when there are none, getProduct loads an existing product, and initInfo fills the fields
 * and re-checks options through reflection. save validates the form, uploads the picture and then
 * posts the shared request map. Group i in optionsLayouts is paired by position with request key
 * dynamicParams[i].
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.gridlayout.widget.GridLayout;
import android.text.TextUtils;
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData2;
import com.obvevio.x5.bean.ChooseOptionResp;
import com.obvevio.x5.bean.Node;
import com.obvevio.x5.bean.Product3;
import com.obvevio.x5.lib.BasePhotoActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.Loading;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ReleaseProductActivity extends BasePhotoActivity implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.gridlayout)
    GridLayout mGridLayout;
    @Bind(R.id.product_name)
    EditText productNameEt;
    @Bind(R.id.product_brand_text)
    TextView brandLabelTv;
    @Bind(R.id.product_brand)
    TextView brandTv;
    @Bind(R.id.product_unit)
    EditText unitEt;
    @Bind(R.id.product_store_num)
    EditText storeNumEt;
    @Bind(R.id.product_price)
    EditText priceEt;
    @Bind(R.id.save)
    TextView saveBtn;
    @Bind(R.id.product_des)
    EditText productDesEt;
    @Bind(R.id.product_value_point)
    EditText productPointEt;

    /**
     * Request parameters collected across brand selection, initInfo and save; it is never cleared,
     * so entries stay between save attempts.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * One FlowLayout per non-brand option group, in arrival order; a group's index here is also
     * its R.id.key tag and its position in dynamicParams.
     */
    private List<FlowLayout> optionsLayouts = new ArrayList<>();
    /**
     * Brand nodes from the "品牌" response; it stays null until that response arrives, and brand()
     * does nothing in the meantime.
     */
    private List<Node> ppList;
    /**
     * Request keys from the "param_key" extra; entry i names the server field for option group i
     * and the Product3 field read back in initInfo.
     */
    private String[] dynamicParams;
    private Loading loading;
    /**
     * Product id from the intent, -1 when absent; a value above zero means an existing product is
     * loaded and edited.
     */
    private int pid;
    /**
     * The "value" extra, passed as the first argument to chooseParam, getProduct and releaseMotor,
     * and compared with "yuyi" in initInfo.
     */
    private String path;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_release_product);

        // 设置标题内容
        titleTv.setText("发布" + getIntent().getStringExtra("name"));

        pid = getIntent().getIntExtra("pid", -1);

        String[] options = getIntent().getStringArrayExtra("options");
        dynamicParams = getIntent().getStringArrayExtra("param_key");
        path = getIntent().getStringExtra("value");

        loading = new Loading(this);

        // 动态去网络加载要选择的参数
        if (options != null && options.length > 0) {
            getOptions(options);
        } else if (pid > 0) {
            getProduct();
        }
    }


    /**
     * Declares a single image slot, so save and initInfo work only with index 0 of picFile and
     * mImageViews.
     */
    @Override
    protected void init() {
        // 只有一张图片
        imageResId = new int[]{R.id.add_pic};
    }

    /**
     * Each option name other than "jiage" becomes one chooseParam request, and each response is
     * turned into views in onNext on the scheduler set by applySchedulers.
     */
    private void getOptions(String[] options) {
        mCompositeSubscription.add(Observable.from(options)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return !s.equals("jiage");
                    }
                })
                .concatMap(new Func1<String, Observable<ChooseOptionResp>>() {
                    @Override
                    public Observable<ChooseOptionResp> call(String s) {
                        // Requests run one after another, so layouts are added in the order of
                        // the option names.
                        return Api.getInstance().getNiuService().chooseParam(path, s);
                    }
                })
                .compose(RxUtils.<ChooseOptionResp>applySchedulers())
                .subscribe(new Subscriber<ChooseOptionResp>() {
                    // Runs once every group has arrived; when a product will be loaded, the
                    // spinner stays up until getProduct dismisses it.
                    @Override
                    public void onCompleted() {
                        if (pid > 0) {
                            getProduct();
                        } else {
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // One failed request ends the whole stream, so later groups are never
                        // requested; save is disabled because the form would lack groups.
                        loading.dismiss();
                        saveBtn.setEnabled(false);
                        ToastUtils.showToast(ReleaseProductActivity.this, "参数加载失败");
                    }

                    @Override
                    public void onStart() {
                        loading.show();
                    }

                    @Override
                    public void onNext(ChooseOptionResp resp) {
                        // The brand response adds no group and does not grow optionsLayouts; it
                        // only stores the list and reveals the brand label and picker.
                        if (resp.title.equals("品牌")) {
                            ppList = resp.list;
                            brandLabelTv.setVisibility(View.VISIBLE);
                            brandTv.setVisibility(View.VISIBLE);
                        } else {
                            // Each earlier group put two children after brandTv, a title and a
                            // FlowLayout. Example: brandTv at child 5 with two groups already
                            // added gives 5 + 1 + 2 * 2 = 10, so the title goes at 10 and its
                            // layout at 11.
                            int index = mGridLayout.indexOfChild(brandTv) + 1 + optionsLayouts.size() * 2;

                            // 动态添加Title
                            int divide = Utils.dip2px(ReleaseProductActivity.this, 1);
                            // Both paddings are multiples of the pixel size of 1dp: ten times it
                            // vertically and sixteen times it horizontally, so with divide = 2
                            // they are 20 and 32.
                            int padding = divide * 10;
                            int padding2 = divide * 16;
                            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                            params.setGravity(Gravity.FILL);
                            params.topMargin = divide;
                            TextView titleTv = new TextView(ReleaseProductActivity.this);
                            titleTv.setTextColor(getResources().getColor(R.color.titleTextColor));
                            titleTv.setTextSize(14);
                            titleTv.setBackgroundColor(Color.WHITE);
                            titleTv.setPadding(padding2, padding, padding2, padding);
                            titleTv.setText(resp.title);

                            mGridLayout.addView(titleTv, index, params);

                            // 动态添加option
                            GridLayout.LayoutParams params2 = new GridLayout.LayoutParams();
                            // A width of 0 with FILL_HORIZONTAL lets the grid stretch the flow
                            // layout over the space left in its row beside the title.
                            params2.width = 0;
                            params2.topMargin = divide;
                            params2.setGravity(Gravity.FILL_HORIZONTAL);
                            FlowLayout optionsLayout = new FlowLayout(ReleaseProductActivity.this);
                            optionsLayout.setPadding(0, padding, padding2, padding);
                            optionsLayout.setBackgroundColor(Color.WHITE);
                            // The R.id.key tag equals the index this layout will take in
                            // optionsLayouts, since it is added there only after its buttons; the
                            // plain tag holds the title that checkFlowLayout shows in its prompt.
                            optionsLayout.setTag(R.id.key, optionsLayouts.size());
                            optionsLayout.setTag(resp.title);

                            mGridLayout.addView(optionsLayout, index + 1, params2);

                            // This one params object is passed to every button of the group,
                            // giving each a 12dp right and a 6dp bottom margin.
                            ViewGroup.MarginLayoutParams params3 = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            params3.rightMargin = Utils.dip2px(ReleaseProductActivity.this, 12);
                            params3.bottomMargin = Utils.dip2px(ReleaseProductActivity.this, 6);
                            for (int i = 0; i < resp.list.size(); i++) {
                                CompoundButton button;
                                // These three titles get single choice; the radio buttons sit in a
                                // FlowLayout, not a RadioGroup, so onCheckedChanged unchecks the
                                // others. All other groups use checkboxes and allow several
                                // choices.
                                if (resp.title.equals("外观造型") || resp.title.equals("款式") || resp.title.equals("种类")) {
                                    button = new RadioButton(ReleaseProductActivity.this);
                                    // The plain tag keeps the Node; the R.id.key tag holds the
                                    // group index that onCheckedChanged uses to find the sibling
                                    // buttons.
                                    button.setTag(resp.list.get(i));
                                    button.setTag(R.id.key, optionsLayouts.size());
                                    button.setOnCheckedChangeListener(ReleaseProductActivity.this);
                                    ((RadioButton) button).setButtonDrawable(getResources().getDrawable(R.drawable.ic_check_box));
                                } else {
                                    button = new CheckBox(ReleaseProductActivity.this);
                                    ((CheckBox) button).setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_release_goods));
                                }

                                // Ids are the position within the group, so the same ids repeat in
                                // every group.
                                button.setId(i);
                                button.setTextColor(getResources().getColor(R.color.titleTextColor));
                                button.setTextSize(14);
                                button.setPadding(Utils.dip2px(ReleaseProductActivity.this, 4), 0, 0, 0);
                                button.setText(resp.list.get(i).getName());

                                optionsLayout.addView(button, params3);
                            }

                            // Added last, so the size used above for the tags matches this
                            // layout's index.
                            optionsLayouts.add(optionsLayout);
                        }
                    }
                }));
    }

    /**
     * Only radio buttons register this listener. When one becomes checked, every other child of
     * its group is unchecked; those uncheck calls come back here with isChecked false and do
     * nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// 单选Button的点击事件
        if (isChecked) {
            int key = (int) buttonView.getTag(R.id.key);
            FlowLayout optionsLayout = optionsLayouts.get(key);
            for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                RadioButton rb = ((RadioButton) optionsLayout.getChildAt(i));
                if (rb != buttonView) {
                    rb.setChecked(false);
                }
            }
        }
    }

    /**
     * Opens a dialog listing ppList; tapping a row shows that brand's name and records its value
     * as BrandID for save.
     */
    @OnClick(R.id.product_brand)
    public void brand() {
        if (ppList == null) {
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_choose_brand, null);
        final Dialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        titleTv.setText("选择品牌");
        ListView listView = (ListView) view.findViewById(R.id.list);
        // set adapter
        listView.setAdapter(new ArrayAdapter<Node>(this, android.R.layout.simple_list_item_1, ppList) {
            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Each row is inflated fresh, ignoring convertView, and shows the node's name
                // rather than its toString.
                View view = LayoutInflater.from(ReleaseProductActivity.this).inflate(R.layout.item_simple_text, null);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(getItem(position).getName());
                return view;
            }
        });
        // set listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandTv.setText(ppList.get(position).getName());
                // BrandID holds the node's value, not its name; this is the brand save sends.
                map.put("BrandID", ppList.get(position).getValue());
                dialog.dismiss();
            }
        });
        // show
        dialog.show();
    }

    @OnClick(R.id.save)
    public void save() {
        // Continues only when Utils.checkBeforeSubmit accepts these views; then the picture file
        // must exist and every option group needs a choice before anything is sent.
        if (Utils.checkBeforeSubmit(this, productNameEt,
                productPointEt,
                brandTv,
                unitEt,
                storeNumEt,
                priceEt,
                productDesEt)) {

            // 检查图片是否完整
            if (!picFile[0].exists()) {
                // The file must exist on disk even when editing, so an existing product is saved
                // only after a picture is chosen again.
                ToastUtils.showToast(this, "请上传商品展示图！");
                return;
            }

            // 判断选择项是否都选择了
            if (!checkFlowLayout()) {
                return;
            }

            loading.show(R.string.release_product);
            // Taps are blocked until either the result or the error callback makes the button
            // clickable again.
            saveBtn.setClickable(false);
            LogUtils.d(TAG, "save: " + picFile[0].getPath());
            Map<String, RequestBody> bodyMap = new HashMap<>();
            // The key closes the quoted part name and appends a filename, so a part header written
            // as name="key" becomes name="file1"; filename="photo.jpg".
            bodyMap.put("file1\"; filename=\"" + picFile[0].getName(),
                    RequestBody.create(MediaType.parse("image/*"), picFile[0]));
            mCompositeSubscription.add(Api.getInstance().getNiuService().
                    uploadPicture2(imageurl, bodyMap)
                    .map(new Func1<BaseData, String>() {
                        @Override
                        public String call(BaseData baseData) {
                            // A non-zero ret throws ApiException, which skips the release request
                            // and goes to the error callback; on success msg carries the uploaded
                            // picture URL.
                            if (baseData.ret != 0) {
                                throw new ApiException(baseData.msg);
                            } else {
                                return baseData.msg;
                            }
                        }
                    })
                    .flatMap(new Func1<String, Observable<BaseData>>() {
                        @Override
                        public Observable<BaseData> call(String pictureUrl) {
                            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                            map.put("password", UserManager.getInstance().getUser().password);
                            // The id is sent only when a product id came with the intent, so the
                            // server saves over that product instead of creating one.
                            if (pid != -1) {
                                map.put("id", pid);
                            }
                            map.put("method", "save");
                            map.put("Title", EscapeUtils.escape(productNameEt.getText().toString()));
                            map.put("KS_maidian", EscapeUtils.escape(productPointEt.getText().toString()));
                            map.put("Unit", EscapeUtils.escape(unitEt.getText().toString()));
                            map.put("TotalNum", storeNumEt.getText().toString());
                            map.put("KS_fukuan", 1);
                            map.put("KS_zongjia", priceEt.getText().toString());
                            map.put("totalrow", 0);
                            // The new upload URL replaces the PhotoUrl and BigPhoto values that
                            // initInfo stored for an existing product.
                            map.put("PhotoUrl", pictureUrl);
                            map.put("BigPhoto", pictureUrl);
                            map.put("Content", EscapeUtils.escape(productDesEt.getText().toString()));

                            // Adds one entry per option group, keyed by dynamicParams, before the
                            // map is posted.
                            if (optionsLayouts.size() > 0) {
                                getFlowLayoutParams();
                            }

                            return Api.getInstance().getNiuService().releaseMotor(path, map);
                        }
                    })
                    .compose(RxUtils.<BaseData>applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            loading.dismiss();
                            saveBtn.setClickable(true);
                            // On ret 0 the screen closes after the toast; any other ret shows the
                            // server message and keeps the form for another try.
                            if (baseData.ret == 0) {
                                ToastUtils.showToast(ReleaseProductActivity.this, baseData.msg);
                                finish();
                            } else {
                                ToastUtils.showToast(ReleaseProductActivity.this, baseData.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures of either request are only logged; the spinner closes and
                            // the button is enabled again, with no toast.
                            LogUtils.PST(throwable);
                            saveBtn.setClickable(true);
                            loading.dismiss();
                        }
                    }));
        }
    }

    /**
     * 获得所有选择参数的选用值（中文）
     */
    private void getFlowLayoutParams() {
        // Joins the checked labels of each group with commas and drops the trailing comma:
        // checking "A" and "C" builds "A,C," and then "A,C". A group with nothing checked sends an
        // empty string. dynamicParams must have at least as many entries as there are groups.
        for (int i = 0; i < optionsLayouts.size(); i++) {
            FlowLayout optionsLayout = optionsLayouts.get(i);
            String title = (String) optionsLayout.getTag();
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < optionsLayout.getChildCount(); j++) {
                CompoundButton cp = (CompoundButton) optionsLayout.getChildAt(j);
                if (cp.isChecked()) {
                    sb.append(cp.getText());
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            map.put(dynamicParams[i], EscapeUtils.escape(sb.toString()));
        }
    }

    /**
     * 检查选择参数是否都有选
     */
    private boolean checkFlowLayout() {
        // Starts true, so the result is true when there are no groups; the check stops at the
        // first group with nothing checked and names its title in a toast.
        boolean hasChecked = true;
        for (int i = 0; i < optionsLayouts.size(); i++) {
            FlowLayout optionsLayout = optionsLayouts.get(i);
            String title = (String) optionsLayout.getTag();

            hasChecked = false;
            for (int j = 0; j < optionsLayout.getChildCount(); j++) {
                CompoundButton cp = (CompoundButton) optionsLayout.getChildAt(j);
                if (cp.isChecked()) {
                    hasChecked = true;
                    break;
                }
            }
            if (!hasChecked) {
                ToastUtils.showToast(this, "请选择" + title);
                return hasChecked;
            }
        }
        return hasChecked;
    }


    /**
     * 获取商品详情
     */
    private void getProduct() {
        // Loads the product by id and fills the form from the first element of info; the spinner
        // is dismissed on success, server error and failure alike.
        if (pid > 0) {
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .getProduct(path, EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pid)
                    .compose(RxUtils.<BaseListData2<Product3>>applySchedulers())
                    .subscribe(new Action1<BaseListData2<Product3>>() {
                        @Override
                        public void call(BaseListData2<Product3> baseListData2) {
                            loading.dismiss();
                            if (baseListData2.ret == 0) {
                                initInfo(baseListData2.info.get(0));
                            } else {
                                ToastUtils.showToast(ReleaseProductActivity.this, baseListData2.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.PST(throwable);
                            loading.dismiss();
                        }
                    }));
        }
    }

    /**
     * Fills the form from a loaded product, does nothing for null, and checks the saved option
     * values in each group.
     */
    private void initInfo(Product3 product2) {
        if (product2 != null) {
            productNameEt.setText(product2.getTitle());
            productPointEt.setText(product2.getMaidian());
            unitEt.setText(product2.getUnit());
            storeNumEt.setText(String.valueOf(product2.getTotalnum()));
            priceEt.setText(product2.getZongjia());
            // The server's brand name is shown first and is replaced below when the brand id
            // matches an entry in ppList.
            brandTv.setText(product2.getPpname());
            Glide.with(this).load(product2.getPhotourl()).placeholder(R.drawable.default_bg).into(mImageViews[0]);
            map.put("PhotoUrl", product2.getPhotourl());
            map.put("BigPhoto", product2.getBigphoto());
            productDesEt.setText(product2.getContent());

            if (product2.getBrandid() != null) {
                brandLabelTv.setVisibility(View.VISIBLE);
                brandTv.setVisibility(View.VISIBLE);

                // The null check in the loop condition lets this run when no brand list was
                // loaded, keeping the name set above.
                for (int j = 0; ppList != null && j < ppList.size(); j++) {
                    if (product2.getBrandid().equals(ppList.get(j).getValue())) {
                        brandTv.setText(ppList.get(j).getName());
                        break;
                    }
                }
                map.put("BrandID", product2.getBrandid());
            }

            // 选择参数
            for (int i = 0; i < dynamicParams.length; i++) {
                try {
                    Class<? extends Product3> pc = product2.getClass();
                    // Reads the Product3 field named after the request key. For "yuyi" the
                    // "KS_" prefix is stripped first, so "KS_x" reads field "x".
                    Field field = path.equals("yuyi") ? pc.getDeclaredField(dynamicParams[i].replace("KS_", "")) : pc.getDeclaredField(dynamicParams[i]);
                    field.setAccessible(true);
                    // The field must hold a String; a value of another type throws
                    // ClassCastException, which the catches below do not cover.
                    String params = (String) field.get(product2);

                    // Skips empty values, and keys that have no matching group when fewer groups
                    // were built than keys given.
                    if (!TextUtils.isEmpty(params) && optionsLayouts.size() > i) {
                        List<String> paramsList = Arrays.asList(params.split(","));
                        for (int j = 0; j < optionsLayouts.get(i).getChildCount(); j++) {
                            CompoundButton cp = (CompoundButton) optionsLayouts.get(i).getChildAt(j);

                            if (paramsList.contains(cp.getText())) {
                                // In radio groups each check fires onCheckedChanged and unchecks
                                // the others, so the last matching label stays checked.
                                cp.setChecked(true);
                            }
                        }
                    }

                } catch (NoSuchFieldException e) {
                    // A missing field or a blocked read skips only this key; the loop goes on with
                    // the next group.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
