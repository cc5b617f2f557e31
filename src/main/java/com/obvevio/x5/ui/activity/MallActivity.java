/*
 * Shows a two-column product grid for one mall section, picked from the bundled mall.json by the
 * "position" extra. The user can reorder the grid by sales, price or time, filter it, and switch
 * category. Every list request sends the section value, a dash-separated option string, a sort
 * code and pageIndex. Each sort, filter or category change resets pageIndex to 1 and requests
 * again. Filter choices load separately into the shared options list, and the filter popup opens
 * only once that load has completed.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ProductViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.ChooseOptionResp;
import com.obvevio.x5.bean.MallOption;
import com.obvevio.x5.bean.Product;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.widget.CategoryPopupWindow;
import com.obvevio.x5.widget.ChoosePopupWindow;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

public class MallActivity extends BaseRecyclerListActivity<Product> {

    @Bind(R.id.category)
    TextView categoryTv;
    @Bind(R.id.zonghe)
    TextView salesSortTv;
    @Bind(R.id.price_sort)
    TextView priceSortTv;
    @Bind(R.id.sale_time_sort)
    TextView timeSortTv;
    @Bind(R.id.choose)
    TextView chooseTv;
    /**
     * Sort codes sent as-is: "0" sales (the default tab), "1" and "2" the two price directions,
     * "3" time.
     */
    private String sort = "0";
    /**
     * One "0-" per filter option, with at least two. For example, three options give "0-0-0-" and
     * none give "0-0-". A confirmed filter replaces the whole string.
     */
    private String optionParams = "";

    private MallOption mMallOption;
    CategoryPopupWindow mCategoryPopupWindow;
    ChoosePopupWindow mChoosePopupWindow;
    /**
     * Filled by getChooseOptions in the order the responses arrive, which can differ from the
     * order of the option names.
     */
    private List<ChooseOptionResp> options = new ArrayList<>();
    /**
     * True only after every option request has completed. It stays false while loading and after
     * an error.
     */
    private boolean getOptionsSuccess;
    /**
     * Kept so that a new options load can cancel the one still running.
     */
    private Subscription optionsSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Matches the initial sort "0".
        salesSortTv.setSelected(true);
        Intent intent = getIntent();

        // Must be a valid index into the mall.json list; any other value makes get throw.
        int position = intent.getIntExtra("position", 0);
        String s = FileUtils.readStringFromAssetFile(getAssets(), "mall.json");
        List<MallOption> mall = new Gson().fromJson(s, new TypeToken<List<MallOption>>(){}.getType());

        mMallOption = mall.get(position);
        titleTv.setText(mMallOption.getName());

        int length = Math.max(2, mMallOption.getOptions().length);

        for(int i = 0; i < length; i++) {
            optionParams += "0-";
        }

        // INVISIBLE keeps the button's space in the tab row, whereas the category tab below is
        // removed with GONE.
        if(mMallOption.getOptions().length == 0) {
            chooseTv.setVisibility(View.INVISIBLE);
        }

        if(mMallOption.getCategory().size() == 0) {
            categoryTv.setVisibility(View.GONE);
        }

        // The first page and the filter options are requested at the same time.
        requestData();
        getChooseOptions();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.grid_divider_line)));
    }

    @Override
    public ItemViewCreator<Product> configItemViewCreator() {
        return new ItemViewCreator<Product>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_product, parent, false);
            }

            @Override
            public IItemView<Product> newItemView(View contentView, int viewType) {
                return new ProductViewHolder(contentView);
            }
        };
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList, so it relies on the adapter showing mList in the same order.
        ActivityUtils.from(this).to(ProductActivity.class)
                .extra("id", mList.get(position).id)
                .extra("salenum", mList.get(position).salenum)
                .go();
    }

    @Override
    protected void requestData() {
        // Five format arguments fill Api.MALL_URL: "mall", the section value, optionParams, sort
        // and pageIndex. Results go to ListRespSuccessAction and failures to NeterroAction.
        mCompositeSubscription.add(
                Api.getInstance().getNiuService()
                        .chooseCar(String.format(Api.MALL_URL, "mall", mMallOption.getValue(), optionParams, sort, pageIndex))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this))
        );
    }

    private void getChooseOptions() {
        // Without this, a slower earlier load could keep adding responses to options after the new
        // load has cleared it.
        if(optionsSubscription != null) {
            optionsSubscription.unsubscribe();
        }
        // Each option name becomes one chooseParam request. flatMap merges them, so a single
        // failed request ends the whole load through onError.
        mCompositeSubscription.add(optionsSubscription =
                Observable.from(mMallOption.getOptions())
                .flatMap(new Func1<String, Observable<ChooseOptionResp>>() {
                    @Override
                    public Observable<ChooseOptionResp> call(String s) {
                        return Api.getInstance().getNiuService().chooseParam(mMallOption.getValue(), s);
                    }
                }).compose(RxUtils.<ChooseOptionResp>applySchedulers())
                .subscribe(new Subscriber<ChooseOptionResp>() {
                    @Override
                    public void onCompleted() {
                        // With no option names, the stream completes at once, so the flag becomes
                        // true with an empty list.
                        getOptionsSuccess = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Responses that arrived before the error stay in options, but the flag
                        // keeps the popup closed.
                        getOptionsSuccess = false;
                    }

                    @Override
                    public void onStart() {
                        // onStart runs during subscribe, before any request is made, so the
                        // clearing happens synchronously.
                        getOptionsSuccess = false;
                        options.clear();
                    }

                    @Override
                    public void onNext(ChooseOptionResp resp) {
                        options.add(resp);
                    }
                })
        );
    }

    @OnClick(R.id.zonghe)
    public void salesSort() {
        salesSortTv.setSelected(true);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(false);

        sort = "0";
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.price_sort)
    public void priceSort() {
        // The first tap selects the price tab with sort "1". Later taps flip the sort between "1" and "2"
        // and swap the arrow to match.
        if(priceSortTv.isSelected()) {
            if(sort.equals("1")) {
                // Worked through: the first tap shows arrow2 and sets "1", the second tap shows
                // arrow1 and sets "2", and the third tap returns to arrow2 and "1".
                priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow1, 0);
                sort = "2";
            } else {
                priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow2, 0);
                sort = "1";
            }
        } else {
            priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow2, 0);
            sort = "1";
            salesSortTv.setSelected(false);
            priceSortTv.setSelected(true);
            timeSortTv.setSelected(false);
        }

        // The new order starts again from the first page.
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.sale_time_sort)
    public void timeSort() {
        // Time has only one direction, so repeat taps request the same order again.
        sort = "3";
        salesSortTv.setSelected(false);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(true);

        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.choose)
    public void choose() {
        // While options are loading or after a failed load, a toast is shown instead of the popup.
        if(getOptionsSuccess) {
            if(mChoosePopupWindow == null) {
                // The popup is built once, using the shared options list. Later opens pass it the
                // current list through refreshOptions.
                mChoosePopupWindow = new ChoosePopupWindow(this, options, new ChoosePopupWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm(String param) {
                        Log.d(TAG, "onConfirm: " + param);
                        // The popup supplies the whole dash-separated string, which replaces the
                        // default "0-" pattern.
                        optionParams = param;
                        pageIndex = 1;
                        requestData();
                        // Reloading the options clears the list and its success flag until the
                        // reload ends.
                        getChooseOptions();
                    }
                });
            } else {
                mChoosePopupWindow.refreshOptions(options);
            }

            // The popup drops down below the sales tab.
            mChoosePopupWindow.showAsDropDown(salesSortTv);
        } else {
            ToastUtils.showToast(this, "筛选条件获取错误!");
        }
    }


    @OnClick(R.id.category)
    public void category() {
        // The popup is built once, from the category list of the section shown at that moment.
        // Later calls reuse it even after onSort has replaced mMallOption.
        if(mCategoryPopupWindow == null) {
            mCategoryPopupWindow = new CategoryPopupWindow(this, mMallOption.getCategory(), new CategoryPopupWindow.OnSortListener() {
                @Override
                public void onSort(MallOption category) {
                    categoryTv.setText(category.getName());

                    if(category.getOptions().length > 0) {
                        chooseTv.setVisibility(View.VISIBLE);
                    } else {
                        // Here the button is removed with GONE, unlike the INVISIBLE used in
                        // onCreate.
                        chooseTv.setVisibility(View.GONE);
                    }

                    // Cleared before the swap so that choose cannot open with the previous
                    // category's options. The reload's onStart clears it again.
                    getOptionsSuccess = false;
                    mMallOption = category;
                    getChooseOptions();

                    optionParams = "";
                    // The same rule as onCreate, applied to the new category's option count. For
                    // example, a category with one option gives "0-0-".
                    int length = Math.max(2, mMallOption.getOptions().length);
                    for(int i = 0; i < length; i++) {
                        optionParams += "0-";
                    }

                    pageIndex = 1;
                    requestData();
                }
            });
        }
        // The popup is anchored below the price tab, offset down by one pixel.
        mCategoryPopupWindow.showAsDropDown(priceSortTv, 0, 1);
    }
}
