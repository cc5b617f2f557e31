/*
 * Shows one shop's full sales-news list. The base list fragment calls requestData, which fetches
 * news with the "cxxxlb" key for the shop id and hands the result to the shared list success and
 * error actions that fill mList. Rows use item_boader with SalesNewsViewHolder, and tapping a row
 * opens ShopSalesInfoActivity for that news item.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.SalesNewsViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.SalesNews;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.ShopSalesInfoActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

public class ShopSalesNewsFragment extends BaseRecyclerListFragment<SalesNews> {

    /**
     * Shop id from the "id" argument; it is sent with the request and passed on as "userid".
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
    protected void requestData() {
        // No pageIndex is sent, so every call to requestData asks for the same list.
        mCompositeSubscription.add(Api.getInstance(). //
                getNiuService().getSalesNews("cxxxlb", id). //
                compose(RxUtils.applySchedulers()). //
                subscribe(new ListRespSuccessAction(this), //
                        new NeterroAction(this)));
    }

    @Override
    public ItemViewCreator<SalesNews> configItemViewCreator() {
        return new ItemViewCreator<SalesNews>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_boader, parent, false);
            }

            @Override
            public IItemView<SalesNews> newItemView(View contentView, int viewType) {
                return new SalesNewsViewHolder(contentView);
            }
        };
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(getActivity()). //
                to(ShopSalesInfoActivity.class). //
                extra("userid", this.id). //
                extra("infoid", mList.get(position).getId()). //
                go();
    }
}
