/*
 * Lists news articles for one id as a divided list of titles, and tapping a row opens that
 * article. initView reads the id from the arguments and requests the current page right away. Each
 * response goes to ListRespSuccessAction, network errors go to NullNeterroAction, and the
 * subscription is kept in mCompositeSubscription. Rows use the inner NewsViewHolder, which shows
 * only the article title.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

public class VehicleNewsFragment extends BaseRecyclerListFragment<BrandNews> {

    /**
     * Read from the arguments in initView and sent with every news request.
     */
    private int id;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }

    @Override
    public ItemViewCreator<BrandNews> configItemViewCreator() {
        return new ItemViewCreator<BrandNews>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_boader, parent, false);
            }

            @Override
            public IItemView<BrandNews> newItemView(View contentView, int viewType) {
                return new NewsViewHolder(contentView);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        id = getArguments().getInt("id");

        requestData();
    }

    @Override
    protected void configRecyclerView() {
        // Draws a divider line between rows of the vertical list.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void requestData() {
        // Requests the page given by the base pageIndex for this id.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getVehicleNews(
                id, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NullNeterroAction()));
    }

    /**
     * Opens the article by the item's own id; the long id parameter is not used.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityUtils.from(getActivity())
                .to(ArticleActivity.class)
                .extra("id", mList.get(position).id)
                .go();
    }

    /**
     * Inner class whose titleTv is filled by its generated binder when the base holder binds the
     * row view.
     */
    class NewsViewHolder extends BaseViewHolder<BrandNews> {

        @Bind(R.id.title)
        TextView titleTv;

        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(BrandNews data, int position) {
            titleTv.setText(data.Title);
        }
    }
}
