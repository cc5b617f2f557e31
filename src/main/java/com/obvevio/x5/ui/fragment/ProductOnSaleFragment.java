/*
 * Lists the current user's products for sale with swipe refresh and paging, and routes clicks
 * inside a row. requestData fetches a page using the user's escaped username and password.
 * onItemClick tells the update button, the delete button and a plain row click apart by the id
 * argument. Update matches the row's folder name to a category from the bundled release.json and
 * opens the matching release screen. Delete asks the server to remove the item and drops the row
 * on success, and a row click opens the product page.
 */
package com.obvevio.x5.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.MerchantProductViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.MallOption;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.ui.activity.ReleaseMotorActivity;
import com.obvevio.x5.ui.activity.ReleaseProductActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.List;

import rx.functions.Action1;

public class ProductOnSaleFragment extends BaseRecyclerViewSwipeRefreshFragment<News> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
    }

    @Override
    public ItemViewCreator<News> configItemViewCreator() {
        return new ItemViewCreator<News>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_merchant_product_manage, parent, false);
            }

            @Override
            public IItemView<News> newItemView(View convertView, int viewType) {
                return new MerchantProductViewHolder(convertView, 0);
            }
        };
    }

    /**
     * Categories parsed from release.json; they are loaded on the first update click and reused
     * for later clicks.
     */
    List<MallOption> list;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (id == R.id.tv_update) {
            if (list == null)
                list = new Gson().fromJson(FileUtils.readStringFromAssetFile(getActivity().getAssets(), "release.json"), new TypeToken<List<MallOption>>() {
                }.getType());
            MallOption option = null;
            // Whole motorcycles use the first category; other products are matched by folder name
            if (!mList.get(position).foldername.equals("摩托整车")) {
                // Scans categories in file order and stops at the first one whose name equals the
                // folder name. When nothing matches, option stays null and the click does nothing.
                String categoryName = mList.get(position).foldername;
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getCategory().size(); j++) {
                        if (list.get(i).getCategory().get(j).getName().equals(categoryName)) {
                            option = list.get(i).getCategory().get(j);
                            break;
                        }
                    }
                    if (option != null)
                        break;
                }
            } else {
                option = list.get(0).getCategory().get(0);
            }

            if (option != null) {
                // A category without options opens ReleaseMotorActivity. One with options opens
                // ReleaseProductActivity with a copy of the options and its param_key, or an empty
                // array when param_key is null.
                if (option.getOptions() == null) {
                    ActivityUtils.from(getActivity()).to(ReleaseMotorActivity.class).extra("name", option.getName())
                            .extra("value", option.getValue()).extra("pid", mList.get(position).id).go();
                } else {
                    String[] arr = new String[option.getOptions().length];
                    for (int i = 0; i < option.getOptions().length; i++) {
                        arr[i] = option.getOptions()[i];
                    }
                    ActivityUtils.from(getActivity()).to(ReleaseProductActivity.class).extra("name", option.getName())
                            .extra("value", option.getValue()).extra("pid", mList.get(position).id).extra("options", arr)
                            .extra("param_key", option.getParam_key() == null ? new String[0] : option.getParam_key()).go();
                }
            }
        } else if (id == R.id.tv_delete) {
            final News item = mList.get(position);
            // The request is added to mCompositeSubscription so it is tracked with the fragment's
            // other subscriptions.
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .productProcess("del", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, item.id)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData d) {
                            if (d.ret == 0) {
                                ToastUtils.showToast(getActivity(), "下架成功");
                                // The row is looked up again with indexOf rather than reusing
                                // position, since the list may have changed while the request ran.
                                // If the item is no longer present, nothing is removed.
                                int index = mList.indexOf(item);
                                if (index >= 0) {
                                    mList.remove(index);
                                    getAdapter().notifyItemRemoved(index);
                                }
                            } else {
                                // On a nonzero ret the server's message is shown and the list is
                                // left unchanged.
                                ToastUtils.showToast(getActivity(), d.msg);
                            }
                        }
                    }, new NeterroAction()));
        } else {
            // Any other id counts as a click on the row itself.
            ActivityUtils.from(getActivity()).to(ProductActivity.class).extra("id", mList.get(position).id).go();
        }
    }

    @Override
    protected void requestData() {
        // Assumes a logged-in user; getUser() is dereferenced directly, so a null user would throw
        // here.
        Api.getInstance().getNiuService().getProducts(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
    }
}
