/*
 * Lists crowdfunding projects and opens the detail screen for a tapped one. requestData sends the
 * "zclist" argument with the pageIndex field kept by the swipe-refresh base class, so the page
 * fetched depends on that field's value at call time. The response goes to ListRespSuccessAction,
 * and failures go to NeterroAction.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CrownfundingViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Crownfunding;
import com.obvevio.x5.lib.BaseRecyclerListSwipeRefreshActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

public class CrowdfundingListActivity extends BaseRecyclerListSwipeRefreshActivity<Crownfunding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_swipe_refresh);
        titleTv.setText("众筹");

        // onCreate issues the first load directly after the layout and title are set, so the list
        // fills without a pull gesture.
        requestData();
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getCrowdfundingList("zclist", pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction<Crownfunding>(this),
                        new NeterroAction()));
    }

    @Override
    public ItemViewCreator<Crownfunding> configItemViewCreator() {
        return new ItemViewCreator<Crownfunding>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_crowdfunding, viewGroup, false);
            }

            @Override
            public IItemView<Crownfunding> newItemView(View contentView, int viewType) {
                return new CrownfundingViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen receives the tapped project's id under the "id" key; position indexes
        // mList, so it must match the adapter's current rows.
        ActivityUtils.from(this)
                .to(CrowdfundingDetailActivity.class)
                .extra("id", mList.get(position).id)
                .defaultAnimate()
                .go();
    }
}
