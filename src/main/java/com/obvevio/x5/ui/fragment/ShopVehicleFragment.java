/*
 * Shows a shop's full vehicle list as a paged two-column grid. configRecyclerView replaces the
 * base layout manager with a GridLayoutManager and grid dividers. requestData fetches the page at
 * pageIndex with the "zssplb" key, and the shared list success and error actions put the results
 * into mList. Rows use item_product with ShopVehicleViewHolder2, and a tap opens ProductActivity
 * with that vehicle's id and salenum.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ShopVehicleViewHolder2;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.ShopVehicle2;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.widget.DividerGridItemDecoration;

public class ShopVehicleFragment extends BaseRecyclerListFragment<ShopVehicle2> {

    /**
     * Shop id from the "id" argument, sent with every page request.
     */
    private int id;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        this.id = getArguments().getInt("id");
    }

    @Override
    protected void configRecyclerView() {
        // Unlike the index tab's grid, this layout manager keeps the default vertical scrolling.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.grid_divider_line)));
    }

    @Override
    protected void requestData() {
        // pageIndex is held by the base class, so each call loads whichever page the base fragment
        // is on.
        mCompositeSubscription.add(Api.getInstance(). //
                getNiuService().getShopVehicles2("zssplb", id, pageIndex). //
                compose(RxUtils.applySchedulers()). //
                subscribe(new ListRespSuccessAction(this), //
                        new NeterroAction(this)));
    }

    @Override
    public ItemViewCreator<ShopVehicle2> configItemViewCreator() {
        return new ItemViewCreator<ShopVehicle2>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Shares the item_product row layout with the index tab but binds through
                // ShopVehicleViewHolder2, matching the ShopVehicle2 type.
                return inflater.inflate(R.layout.item_product, parent, false);
            }

            @Override
            public IItemView<ShopVehicle2> newItemView(View contentView, int viewType) {
                return new ShopVehicleViewHolder2(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(getActivity()).to(ProductActivity.class). //
                extra("id", mList.get(position).id). //
                extra("salenum", mList.get(position).salenum). //
                go();
    }
}
