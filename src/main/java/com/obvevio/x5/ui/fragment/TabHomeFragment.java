/*
 * Shows the home recommend page as a two-column grid of products, with a header of seven category
 * shortcuts above it. requestData fetches recommended products and flattens them into one list in
 * which each group starts with a marker Product whose id is -1, then hands that list to
 * onRefreshSuccess. The adapter returns view type 3 for content rows whose mList entry at position
 * - 1 is a marker, and the item creator maps type 3 to a plain title holder and every other type
 * to a product card. Header icons and shortcuts open login, the merchant profile, the cart, the
 * mall or the crowdfunding list, depending on login state and which view was tapped.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ProductViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Product;
import com.obvevio.x5.bean.RecommendProductResp;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.CrowdfundingListActivity;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.ui.activity.MallActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.ui.activity.ShopcarActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.GlideCircleTransform;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * <p>
 * 主页 >推荐
 */
public class TabHomeFragment extends BaseRecyclerListFragment<Product> implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView backIv;
    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.menu)
    ImageView menuIv;

    //中间的7个分类
    private int[] RES = {
            R.id.home_class1, R.id.home_class2, R.id.home_class3,
            R.id.home_class4, R.id.home_class5, R.id.home_class6,
            R.id.home_class7};
    /**
     * configRecyclerView fills this array in the same order as RES, so homeClassTvs[i] is the view
     * with id RES[i]; it stays null until that method runs.
     */
    private TextView[] homeClassTvs;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // With a logged-in user, the back icon shows the image at the user's getUserface address
        // cropped to a circle; otherwise it shows the default personal icon.
        if (UserManager.getInstance().hasLogin()) {
            Glide.with(this)
                    .load(UserManager.getInstance().getUser().getUserface())
                    .transform(new GlideCircleTransform(getContext()))
                    .into(backIv);
        } else {
            backIv.setImageResource(R.drawable.personal);
        }
        menuIv.setImageResource(R.drawable.shop);
        titleTv.setText(getResources().getString(R.string.app_name));
        // Data is requested once here, when the view is created; the list fills later, when the
        // subscriber calls onRefreshSuccess.
        requestData();
        Log.d(TAG, "initView: " + (getAdapter() == null));
    }

    @Override
    protected void configRecyclerView() {
        // The grid has two columns, so products fill it in pairs; RecommendProductViewHolder sets
        // its margins by position parity to match.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setBackgroundResource(R.color.background);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_head, null);
        getAdapter().addHeadView(headView);

        // Each header shortcut is looked up by its id and routed to this fragment's onClick; a
        // missing id leaves a null entry, and the listener call then throws.
        homeClassTvs = new TextView[RES.length];
        for (int i = 0; i < RES.length; i++) {
            homeClassTvs[i] = (TextView) headView.findViewById(RES[i]);
            homeClassTvs[i].setOnClickListener(this);
        }
    }

    @OnClick(R.id.back)
    public void personalCenter() {
        if (!UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(getActivity()).to(LoginActivity.class).go();
        } else {
            ActivityUtils.from(getActivity()).to(MyMerchantDataActivity.class).go();
        }

    }

    @OnClick(R.id.menu)
    public void menu() {
        // The cart needs a signed-in user, so a logged-out tap goes to login instead;
        // personalCenter checks the same state with the branches reversed.
        if (UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(getActivity()).to(ShopcarActivity.class).go();
        } else {
            ActivityUtils.from(getActivity()).to(LoginActivity.class).go();
        }
    }

    @Override
    public ItemViewCreator<Product> configItemViewCreator() {
        return new ItemViewCreator<Product>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Type 3 must match the value RecommendProductAdapter.getItemViewType returns, and
                // newItemView below makes the same test, so each layout stays paired with its
                // holder.
                if (viewType == 3) {
                    return inflater.inflate(R.layout.item_simple_text, parent, false);
                }
                return inflater.inflate(R.layout.item_product, parent, false);
            }

            @Override
            public IItemView<Product> newItemView(View view, int viewType) {
                if (viewType == 3) {
                    return new GroupTitleViewHolder(view);
                }
                return new RecommendProductViewHolder(view);
            }
        };
    }

    /**
     * Holder for marker rows; it only writes the marker's title, such as the group names added in
     * requestData.
     */
    class GroupTitleViewHolder extends BaseViewHolder<Product> {

        @Bind(R.id.text)
        TextView tv;

        public GroupTitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Product data, int position) {
            tv.setText(data.title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads id and salenum from mList at the clicked position and passes them to the product
        // screen as extras.
        ActivityUtils.from(getActivity()).to(ProductActivity.class)
                .extra("id", mList.get(position).id).extra("salenum",mList.get(position).salenum).go();
    }

    class RecommendProductAdapter extends BaseRecyclerAdapter<Product> {

        public RecommendProductAdapter(Context context, ItemViewCreator<Product> creator, List<Product> dataSource) {
            super(context, creator, dataSource);
        }

        @Override
        public int getItemViewType(int position) {
            int itemViewType = super.getItemViewType(position);
            // a content item right after the header slot with id -1 is shown as a group title
            if (itemViewType == TYPE_CONTENT) {
                // The base type decides header versus content first. For a content row, the entry
                // at position - 1 in mList is checked, and an id of -1 makes it a title row. For a
                // list starting [marker, productA], position 1 reads mList.get(0), which is the
                // marker, and returns 3.
                if (mList.get(position - 1).id == -1) {
                    return 3;
                }
            }
            return itemViewType;
        }
    }

    @Override
    public BaseRecyclerAdapter<Product> newAdapter() {
        return new RecommendProductAdapter(getContext(), configItemViewCreator(), mList);
    }

    class RecommendProductViewHolder extends ProductViewHolder {

        public RecommendProductViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Product data, int position) {
            super.onBindData(data, position);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Odd positions get an 8dp left margin and even ones none, which leaves a gap between
            // the two columns; position 3, for example, gets 8dp. The else branch resets the
            // margin to 0 because holders are recycled and may still carry a margin from an
            // earlier odd position.
            if (position % 2 == 1) {
                lp.leftMargin = Utils.dip2px(getContext(), 8);
            } else {
                lp.leftMargin = 0;
            }
            lp.bottomMargin = Utils.dip2px(getContext(), 8);
        }
    }

    //请求数据
    @Override
    protected void requestData() {
        Api.getInstance().getNiuService().getRecommendProduct("tuijian")
                .map(new Func1<RecommendProductResp, List<Product>>() {
                    @Override
                    public List<Product> call(RecommendProductResp recommendProductResp) {
                        // When ret is non-zero this list stays empty, so a failed response still
                        // reaches onRefreshSuccess rather than the error action.
                        List<Product> list = new ArrayList<>();
                        if (recommendProductResp.ret == 0) {
                            // When ret is 0, the first group's marker is always added. Each of the
                            // four later groups gets a marker only when its list is non-null and
                            // non-empty, so no title row appears without products under it. With
                            // four items in list, two in ddc and the rest empty, the result is
                            // [marker, 4 products, marker, 2 products], eight entries in all.
                            list.add(new Product(-1, "摩托整车"));
                            list.addAll(recommendProductResp.list);

                            if (recommendProductResp.ddc != null && recommendProductResp.ddc.size() > 0) {
                                list.add(new Product(-1, "电动车"));
                                list.addAll(recommendProductResp.ddc);
                            }

                            if (recommendProductResp.qszb != null && recommendProductResp.qszb.size() > 0) {
                                list.add(new Product(-1, "骑士装备"));
                                list.addAll(recommendProductResp.qszb);
                            }

                            if (recommendProductResp.zsyh != null && recommendProductResp.zsyh.size() > 0) {
                                list.add(new Product(-1, "装饰养护"));
                                list.addAll(recommendProductResp.zsyh);
                            }

                            if (recommendProductResp.lbj != null && recommendProductResp.lbj.size() > 0) {
                                list.add(new Product(-1, "零部件"));
                                list.addAll(recommendProductResp.lbj);
                            }
                        }

                        return list;
                    }
                })
                .compose(RxUtils.<List<Product>>applySchedulers())
                .subscribe(new Action1<List<Product>>() {
                    @Override
                    public void call(List<Product> products) {
                        Log.d(TAG, "call: " + products.size());
                        // The second argument goes unchanged to the base class; errors raised
                        // anywhere in the chain skip this callback and go to NeterroAction.
                        onRefreshSuccess(products, 10);
                    }
                }, new NeterroAction(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_recyclerview_page;
    }

    /**
     * 点击中间的分类：最后一个打开众筹，其余按 tag 打开商城对应位置
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_class7) {
            //众筹
            ActivityUtils.from(getActivity()).to(CrowdfundingListActivity.class).defaultAnimate().go();
        } else {
            // Every shortcut except home_class7 must carry an integer tag, which becomes the
            // mall's position extra; a missing tag throws NullPointerException and a non-numeric
            // one throws NumberFormatException.
            int index = Integer.parseInt(view.getTag().toString());
            ActivityUtils.from(getActivity()).to(MallActivity.class)
                    .extra("position", index)
                    .go();
        }
    }
}
