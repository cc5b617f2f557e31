/*
 * Lists the logged-in merchant's unlisted products in a swipe-refresh recycler list and lets the
 * user put one back on sale. requestData fetches one page per call, using the stored username and
 * password and the base class's pageIndex. Results go to ListRespSuccessAction and errors to
 * NeterroAction. Each row is a MerchantProductViewHolder built from the merchant product layout. A
 * click whose id matches the action constant sends an "adds" process request for that product, and
 * on success the row is dropped from mList and from the adapter.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.MerchantProductViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import rx.functions.Action1;

public class ProductUnsaleFragment extends BaseRecyclerViewSwipeRefreshFragment<News> {

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
    }

    @Override
    public ItemViewCreator<News> configItemViewCreator() {
        return new ItemViewCreator<News>(){
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_merchant_product_manage, parent, false);
            }

            @Override
            public IItemView<News> newItemView(View contentView, int viewType) {
                // The second argument is handed to MerchantProductViewHolder unchanged; its
                // meaning is defined by that class.
                return new MerchantProductViewHolder(contentView, 1);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View itemView, final int position, long id) {
        // click on the item's action sub-view
        if(id == 2131230837L){
            // The item is captured now, not its position, because the list may shift before the
            // response arrives; the callback looks it up again.
            final News item = mList.get(position);
            // Only the username is passed through EscapeUtils; the password and the product id go
            // as they are.
            mCompositeSubscription.add(Api.getInstance().getNiuService().productProcess("adds", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, item.id)
                    .compose(RxUtils.<BaseData>applySchedulers()).subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            // A ret of 0 counts as success; any other value shows the server's msg
                            // and leaves the list untouched.
                            if(baseData.ret == 0){
                                ToastUtils.showToast(getActivity(), "上架成功");
                                // If a refresh replaced mList while the request was in flight,
                                // indexOf gives -1 and nothing is removed, so the adapter is never
                                // told about a stale index.
                                int index = mList.indexOf(item);
                                if (index >= 0) {
                                    mList.remove(index);
                                    getAdapter().notifyItemRemoved(index);
                                }
                            }else{
                                ToastUtils.showToast(getActivity(), baseData.msg);
                            }
                        }
                    }, new NeterroAction()));
        }
    }

    @Override
    protected void requestData() {
        // Called for each load or refresh with the current pageIndex; both actions get this
        // fragment so they can report the page result or error back to it.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getProductsUnsale(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(ProductUnsaleFragment.this), new NeterroAction(ProductUnsaleFragment.this)));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }
}
