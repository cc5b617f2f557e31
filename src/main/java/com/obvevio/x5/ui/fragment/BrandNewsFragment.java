/*
 * initView reads the brand id from the arguments and then calls requestData directly. requestData
 * asks for that brand's news at the base class's pageIndex and passes the result to
 * ListRespSuccessAction, while errors go to NullNeterroAction. Each subscription is added to
 * mCompositeSubscription. onItemClick reads the tapped item from the base class's mList.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BrandNewsViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Paged news list for one brand; each row opens ArticleActivity with that item's id.
 */
public class BrandNewsFragment extends BaseRecyclerListFragment<BrandNews> {

    /**
     * Brand id from the "id" argument, sent with every news request.
     */
    private String id;

    @Override
    public ItemViewCreator<BrandNews> configItemViewCreator() {
        return new ItemViewCreator<BrandNews>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_boader, parent, false);
            }

            @Override
            public IItemView<BrandNews> newItemView(View itemView, int viewType) {
                return new BrandNewsViewHolder(itemView);
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // requestData sends this id, so it has to be read before the first request is made.
        id = getArguments().getString("id");
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void requestData() {
        // Sends the brand id with the base class's current pageIndex.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getBrandNews(id, pageIndex)
                .compose(RxUtils.<BaseListData<BrandNews>>applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NullNeterroAction()));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id parameter here is the row id and hides the brand id field. The article id comes
        // from the tapped item in mList.
        ActivityUtils.from(getActivity())
                .to(ArticleActivity.class)
                .extra("id", mList.get(position).id)
                .go();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
