/*
 * Shows a two-column grid of vehicles loaded page by page, with a sort menu and a filter menu that
 * both rewrite request parameters and reload from page 1. requestData builds the list URL from
 * three values the menus share: optionParams, sort and the inherited pageIndex. getChooseOptions
 * fetches eight option groups in sequence into options, and choose opens the filter popup only
 * once that whole sequence has completed. Header buttons route to search, the brand list, the
 * cart, the profile or login, depending on the login state held by UserManager.
 */
package com.obvevio.x5.ui.fragment;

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
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.ChooseOptionResp;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.BrandListActivity;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.ui.activity.SearchVehicleActivity;
import com.obvevio.x5.ui.activity.ShopcarActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.GlideCircleTransform;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.ChoosePopupWindow;
import com.obvevio.x5.widget.DividerGridItemDecoration;
import com.obvevio.x5.widget.SortPopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TabChooseCarFragment extends BaseRecyclerListFragment<VehicleType> {

    @Bind(R.id.back)
    ImageView backIv;

    @Bind(R.id.sort)
    TextView sortTv;

    private SortPopupWindow mSortPopupWindow;

    private ChoosePopupWindow mChoosePopupWindow;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab_choose_car;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // A logged-in user's face image is loaded as a circle into the back button; otherwise a
        // local drawable is shown.
        if(UserManager.getInstance().hasLogin()){
            Glide.with(this).load(UserManager.getInstance().getUser().getUserface()).transform(new GlideCircleTransform(getContext())).into(backIv);
        }else {
            //未登录
            backIv.setImageResource(R.drawable.personal);
        }

        // Both requests start as soon as the view exists and the list does not wait for the filter
        // options, so it first loads with the default optionParams and sort.
        requestData();
        getChooseOptions();
    }

    @Override
    protected void configRecyclerView() {
        // Two cells per row, each inflated from item_product by the item creator further down.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getDrawable(R.drawable.grid_divider_line)));
    }

    @Override
    protected void requestData() {
        // The five values fill Api.MALL_URL in order, so the filter, sort code and page index all
        // come from fields the popups set; the subscription joins mCompositeSubscription.
        mCompositeSubscription.add(Api.getInstance().getNiuService().chooseCar2(String.format(Api.MALL_URL,"sale","index",optionParams,sort,pageIndex))
        .compose(RxUtils.<BaseListData<VehicleType>>applySchedulers()).subscribe(new ListRespSuccessAction(this),new NeterroAction(this)));
    }

    @OnClick(R.id.title)
    public void title(){
        ActivityUtils.from(getActivity())
                .to(SearchVehicleActivity.class).go();
    }

    @OnClick(R.id.back)
    public void personalCenter() {
        // Without a logged-in user the back button leads to login; with one it opens the merchant
        // data screen.
        if(!UserManager.getInstance().hasLogin()){
            ActivityUtils.from(getActivity())
                    .to(LoginActivity.class).go();
        }else {
            ActivityUtils.from(getActivity())
                    .to(MyMerchantDataActivity.class).go();
        }
    }

    @OnClick(R.id.zonghe)
    public void allBrand(){
        // Opened for a result with request code 1.
        ActivityUtils.from(getActivity())
                .to(BrandListActivity.class).requestCode(1).go();
    }


    /**
     * Set only in onCompleted of the option sequence; it stays false if any of the eight requests
     * errors, and choose then shows a toast instead of the popup.
     */
    private boolean getOptionsSuccess;

    //筛选条件
    private List<ChooseOptionResp> options = new ArrayList<>();


    @OnClick(R.id.choose)
    public void choose(){
        if(getOptionsSuccess){
            // The popup is built on the first successful tap and reused, and it receives the same
            // options list that getChooseOptions filled.
            if(mChoosePopupWindow == null)mChoosePopupWindow = new ChoosePopupWindow(getContext(), options, new ChoosePopupWindow.OnConfirmListener() {
                @Override
                public void onConfirm(String params) {
                    Log.d(TAG, "onConfirm: "+params);

                    // The confirmed string replaces the whole filter, and pageIndex goes back to 1
                    // so the reload asks for the first page under the new filter.
                    optionParams = params;
                    pageIndex = 1;
                    requestData();
                }
            });
            mChoosePopupWindow.showAsDropDown(sortTv, 0, Utils.dip2px(getContext(),1));
        }else {
            ToastUtils.showToast(getContext(),"筛选条件获取错误!");

        }
    }

    /**
     * The default filter holds eight "0-" segments, the same count as the option groups fetched in
     * getChooseOptions, and the default sort code is "0"; both are sent unchanged until a popup
     * callback replaces them.
     */
    private String optionParams = "0-0-0-0-0-0-0-0-";
    private String sort = "0";

    /**
     * concatWith subscribes to each chooseParam request only after the previous one completes, so
     * options receives the groups in the fixed order listed below. Each emitted ChooseOptionResp
     * is appended in onNext, and onCompleted fires after the eighth request finishes. An error
     * ends the sequence at that point, leaving any groups already added in options and
     * getOptionsSuccess false.
     */
    private void getChooseOptions(){
        //车型
        //价格
        //排量
        //缸数
        //冷却
        //供油
        //年份
        //品牌
        mCompositeSubscription.add(Api.getInstance().getNiuService().chooseParam("motor", "chexing")
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "jiage"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "pailiang"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "gangshu"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "lenque"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "gongyou"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "nianfen"))
                .concatWith(Api.getInstance().getNiuService().chooseParam("motor", "pinpai"))
                .compose(RxUtils.<ChooseOptionResp>applySchedulers()).subscribe(new Subscriber<ChooseOptionResp>() {
            @Override
            public void onCompleted() {
                getOptionsSuccess = true;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ChooseOptionResp chooseOptionResp) {
                options.add(chooseOptionResp);
            }
        }));
    }


    @OnClick(R.id.sort)
    public void sort(){
        // Built lazily on the first tap and reused afterwards.
        if(mSortPopupWindow == null)mSortPopupWindow = new  SortPopupWindow(getContext(), new SortPopupWindow.OnSortListener() {
            @Override
            public void onSort(String content, String param) {
                // The chosen label replaces the sort button text, and the param becomes the sort
                // code that requestData sends. The list then restarts at page 1.
                sortTv.setText(content);
                sort = param;
                pageIndex = 1;
                requestData();
            }
        });
        mSortPopupWindow.showAsDropDown(sortTv, 0, Utils.dip2px(getContext(),1));
    }

    @Override
    public ItemViewCreator<VehicleType> configItemViewCreator() {
        return new ItemViewCreator<VehicleType>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_product, parent, false);
            }

            @Override
            public IItemView<VehicleType> newItemView(View contentView, int viewType) {
                return new VehicleViewHolder(contentView,true);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList directly, and the chosen vehicle's id goes to MotorActivity as
        // the "id" extra.
        ActivityUtils.from(getActivity())
                .to(MotorActivity.class)
                .extra("id",mList.get(position).id)
                .go();
    }

    @OnClick(R.id.menu)
    public void menu(){
        // The cart needs a logged-in user; without one the login screen opens instead.
        if(UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(getActivity())
                    .to(ShopcarActivity.class).go();
        }else {
            ActivityUtils.from(getActivity())
                    .to(LoginActivity.class).go();
        }
    }
}
