/*
 * Searches vehicle types by keyword and shows them in a two-column grid, with five sort tabs that
 * choose the order the service returns. The sort field holds the code sent with each request: 0
 * default, 1 for the zonghe tab, 2 or 3 for price, 4 for sale time and 5 for score. Every tab tap
 * and every search resets pageIndex to 1 and calls requestData. Replies go to
 * ListRespSuccessAction and NeterroAction, and tapping a grid cell opens MotorActivity with the
 * vehicle's id.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import java.util.List;

public class SearchVehicleActivity extends BaseRecyclerListActivity<VehicleType> {

    @Bind(R.id.search)
    EditText searchEt;
    @Bind(R.id.default_sort)
    TextView defaultSortTv;
    @Bind(R.id.zonghe)
    TextView salesSortTv;
    @Bind(R.id.price_sort)
    TextView priceSortTv;
    @Bind(R.id.sale_time_sort)
    TextView timeSortTv;
    @Bind(R.id.score)
    TextView scoreTv;

    /**
     * Sort code sent with every request; it stays 0, the default order, until a tab is tapped.
     */
    private int sort = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Footer hidden until the first reply; onRefreshSuccess shows it again.
        getAdapter().isShowFooterItem(false);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event is an IME action; for a hardware key only ACTION_DOWN searches, so
                // one press does not search twice. Returning true consumes the action.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                return true;
            }
        });
    }

    @Override
    protected void configRecyclerView() {
        // Two columns per row, with cells split by the grid divider drawable.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources()
                .getDrawable(R.drawable.grid_divider_line)));
    }

    @Override
    protected void requestData() {
        // Read at request time, so a sort tap uses whatever is in the box, even an empty string,
        // since only search() checks for empty text.
        String keyword = searchEt.getText().toString();
        mCompositeSubscription.add(Api.getInstance().getNiuService().searchChecing(EscapeUtils.escape(keyword), sort, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
    }

    @Override
    public void onRefreshSuccess(List<VehicleType> vehicleTypes, int total) {
        getAdapter().isShowFooterItem(true);
        super.onRefreshSuccess(vehicleTypes, total);
    }

    @Override
    public ItemViewCreator<VehicleType> configItemViewCreator() {
        return new ItemViewCreator<VehicleType>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_product, viewGroup, false);
            }

            @Override
            public IItemView<VehicleType> newItemView(View view, int viewType) {
                return new VehicleViewHolder(view, true);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(this).to(MotorActivity.class)
                .extra("id", mList.get(position).id)
                .go();
    }

    @OnClick(R.id.search_iv)
    public void search() {
        // A box of only spaces passes, since the length is not trimmed.
        if (searchEt.getText().toString().length() == 0) {
            ToastUtils.showToast(this, "请输入关键字搜索");
        } else {
            // A new search starts at page 1 and keeps the sort code already chosen.
            pageIndex = 1;
            requestData();
            InputMethodManager inputMethodManager = (InputMethodManager) SearchVehicleActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.default_sort)
    public void defaultSort() {
        // Each tab method clears the other four tabs and selects its own, so the tapped tab is the
        // one highlighted.
        defaultSortTv.setSelected(true);
        salesSortTv.setSelected(false);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(false);
        scoreTv.setSelected(false);
        sort = 0;
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.zonghe)
    public void reduSort() {
        defaultSortTv.setSelected(false);
        salesSortTv.setSelected(true);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(false);
        scoreTv.setSelected(false);
        sort = 1;
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.price_sort)
    public void priceSort() {
        // When the tab is already selected, sort 2 becomes 3 with arrow1 and any other code
        // becomes 2 with arrow2, so arrow1 always marks code 3.
        if (priceSortTv.isSelected()) {
            if (sort == 2) {
                priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow1, 0);
                sort = 3;
            } else {
                priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow2, 0);
                sort = 2;
            }
        } else {
            // Coming from another tab moves the highlight and starts price order at 2. The next
            // tap flips between 2 and 3.
            priceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow2, 0);
            // The arrow is set only by this method, so it keeps its last image while another tab
            // is selected.
            sort = 2;
            defaultSortTv.setSelected(false);
            salesSortTv.setSelected(false);
            priceSortTv.setSelected(true);
            timeSortTv.setSelected(false);
            scoreTv.setSelected(false);
        }

        // Runs for both branches, so a toggle also refetches from page 1 in the new order.
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.sale_time_sort)
    public void timeSort() {
        // Sale time and score take the fixed codes 4 and 5 and have no toggle.
        sort = 4;
        defaultSortTv.setSelected(false);
        salesSortTv.setSelected(false);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(true);
        scoreTv.setSelected(false);
        pageIndex = 1;
        requestData();
    }

    @OnClick(R.id.score)
    public void scoreSort() {
        sort = 5;
        defaultSortTv.setSelected(false);
        salesSortTv.setSelected(false);
        priceSortTv.setSelected(false);
        timeSortTv.setSelected(false);
        scoreTv.setSelected(true);
        pageIndex = 1;
        requestData();
    }
}
