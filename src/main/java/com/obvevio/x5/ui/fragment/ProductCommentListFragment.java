/*
 * Shows one product's comments in a paged list, filtered by a tab position. getInstance stores the
 * product id and tab position in the arguments. onCreate turns the position into the method string
 * sent to the server. requestData then fetches the page at pageIndex with that method and id, and
 * hands results to ListRespSuccessAction and failures to NeterroAction, both bound to this
 * fragment.
 */
package com.obvevio.x5.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ProductCommentViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.ProductComment;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.utils.RxUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

public class ProductCommentListFragment extends BaseRecyclerListFragment<ProductComment> {

    /**
     * This default stays in use when the position argument is outside 0 to 3, because the switch
     * below has no default branch.
     */
    private String method = "pingjia";
    private int id;

    public static ProductCommentListFragment getInstance(int id, int position) {
        ProductCommentListFragment fragment = new ProductCommentListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by getInstance; without arguments getArguments() returns
        // null and this line throws.
        id = getArguments().getInt("id");
        switch (getArguments().getInt("position")) {
            case 0:
                method = "pingjia";
                break;
            case 1:
                method = "haoping";
                break;
            case 2:
                method = "zhongping";
                break;
            case 3:
                method = "chaping";
                break;
        }
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
    }

    @Override
    protected void configRecyclerView() {
        // Adds a vertical divider between comment rows; nothing else about the list is configured
        // here.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public ItemViewCreator<ProductComment> configItemViewCreator() {
        return new ItemViewCreator<ProductComment>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_product_comment, parent, false);
            }

            @Override
            public IItemView<ProductComment> newItemView(View convertView, int viewType) {
                return new ProductCommentViewHolder(convertView);
            }
        };
    }

    @Override
    protected void requestData() {
        // pageIndex comes from the base list fragment; method and id must already have been set in
        // onCreate before the base class asks for data.
        Api.getInstance().getNiuService().getProductComments(method, id, pageIndex).compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
