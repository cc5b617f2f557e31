/*
 * Shows the logged-in user's price queries page by page on top of BaseRecyclerListActivity.
 * onCreate triggers requestData, which asks the service for the "xjlist" page at pageIndex using
 * the escaped username. Results go to ListRespSuccessAction and errors go to NeterroAction. Rows
 * are inflated from item_price_query and bound by PriceQueryViewHolder, and clicks on the call
 * control open the dialer with that row's mobile number.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.PriceQueryViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.PriceQuery;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.UserManager;

public class PriceQueryListAivity extends BaseRecyclerListActivity<PriceQuery> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        // The title is set after setContentView so that titleTv refers to a view in this layout.
        titleTv.setText(R.string.price_query_vip);
        requestData();
    }

    @Override
    protected void requestData() {
        // The subscription goes into the base class's mCompositeSubscription rather than a field
        // of this class; pageIndex selects which page is fetched.
        mCompositeSubscription.add(
                Api.getInstance().getNiuService()
                        .getPriceQuery(EscapeUtils.escape(UserManager.getInstance().getUser().username), "xjlist", pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction<PriceQuery>(this), new NeterroAction())
        );
    }

    @Override
    protected void onRefreshFinish() {
        // The list footer is hidden whenever a refresh finishes.
        getAdapter().isShowFooter(false);
    }

    @Override
    public ItemViewCreator<PriceQuery> configItemViewCreator() {
        return new ItemViewCreator<PriceQuery>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_price_query, parent, false);
            }

            @Override
            public IItemView<PriceQuery> newItemView(View convertView, int viewType) {
                return new PriceQueryViewHolder(convertView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (id == R.id.call) {
            ActivityUtils.from(this)
                    .action(Intent.ACTION_DIAL)
                    .data(Uri.parse("tel://" + mList.get(position).mobile))
                    .go();
        }
    }
}
