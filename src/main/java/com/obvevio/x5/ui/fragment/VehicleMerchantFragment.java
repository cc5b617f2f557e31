/*
 * Lists the dealers for one vehicle model under a header row built in code. initView reads the
 * model id and requests the current page at once; results and errors go to the base list's shared
 * actions. configRecyclerView adds the header, whose tap opens the full dealer list for the same
 * id. setMerchants hands an already loaded list to the base refresh handler. onItemClick
 * dispatches on the id of the tapped child view to dial the dealer, open its shop or product page,
 * or start map navigation.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleMerchantViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.VehicleMerchant;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.ui.activity.ShopActivity;
import com.obvevio.x5.ui.choosecar.MotorMerchantListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.MapUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;

import java.util.List;

public class VehicleMerchantFragment extends BaseRecyclerListFragment<VehicleMerchant> {

    /**
     * Sent with each dealer request and passed as "motor_id" when the header is tapped.
     */
    private int id;// 车款id

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        id = getArguments().getInt("id");

        // The first page is requested as soon as the view is set up.
        requestData();
    }


    @Override
    protected void configRecyclerView() {
        // The header is a 44dp-high horizontal row: a title on the left and a "更多" link on the
        // right.
        LinearLayout headLayout = new LinearLayout(getContext());
        headLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 44)));
        headLayout.setGravity(Gravity.CENTER_VERTICAL);
        headLayout.setBackgroundResource(R.drawable.line_bg);
        int padding = Utils.dip2px(getContext(), 16);
        // Vertical padding is three quarters of the horizontal padding in pixels, e.g. 32px gives
        // 24px after the int cast.
        headLayout.setPadding(padding, (int) (0.75 * padding), padding, (int) (0.75 * padding));

        TextView titleTv = new TextView(getContext());
        titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
        titleTv.setText("经销商");
        // Weight 1 lets the title take all free width, pushing the "更多" text to the right edge.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        titleTv.setLayoutParams(param);
        headLayout.addView(titleTv);

        TextView moreTv = new TextView(getContext());
        moreTv.setTextColor(ContextCompat.getColor(getContext(), R.color.subTitleTextColor));
        moreTv.setText("更多");
        moreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Places an arrow drawable to the right of the "更多" text.
        moreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0);
        headLayout.addView(moreTv);

        getAdapter().addHeadView(headLayout);

        // The whole header row is clickable, not just the "更多" text.
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: -----------");
                ActivityUtils.from(getActivity())
                        .to(MotorMerchantListActivity.class)
                        .extra("motor_id", id)
                        .defaultAnimate()
                        .go();
            }
        });
    }

    @Override
    public ItemViewCreator<VehicleMerchant> configItemViewCreator() {
        return new ItemViewCreator<VehicleMerchant>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_vehicle_merchant, parent, false);
            }

            @Override
            public IItemView<VehicleMerchant> newItemView(View contentView, int viewType) {
                return new VehicleMerchantViewHolder(contentView);
            }
        };
    }

    /**
     * Lets a caller fill the list without a network request by passing the data straight to the
     * base refresh handler.
     */
    public void setMerchants(List<VehicleMerchant> merchants) {
        onRefreshSuccess(merchants, 0);
    }

    @Override
    protected void requestData() {
        Api.getInstance().getNiuService().getJingxiaoshangList(id, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
    }

    /**
     * Here id is the clicked child view's id, not the model id field it shadows; position indexes
     * mList directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (id == R.id.phone) {
            ActivityUtils.from(getActivity())
                    .action(Intent.ACTION_DIAL)
                    .data(Uri.parse("tel:" + mList.get(position).Telphone))
                    .go();
        } else if (id == R.id.name) {
            ActivityUtils.from(getActivity())
                    .to(ShopActivity.class)
                    .extra("id", mList.get(position).userid)
                    .go();
        } else if (id == R.id.description_tv) {
            // The product page gets the dealer's shopId, while the shop page above gets its
            // userid.
            ActivityUtils.from(getActivity())
                    .to(ProductActivity.class)
                    .extra("id", mList.get(position).shopId)
                    .go();
        } else if (id == R.id.address) {
            // 跳转到第三方地图定位导航
            MapUtils.getInstance().showNavigationDialog(getContext(), mList.get(position).mapmarker, mList.get
                    (position).address);
        }
    }
}
