/*
 * Shows a two-column grid of vehicle types for one brand id, fetched page by page through the base
 * list fragment. initView reads the "id" argument, starts with the unfiltered type value and
 * requests the first load. Each request sends the current type, id and pageIndex, and passes
 * results and errors to ListRespSuccessAction and NeterroAction, both given this fragment. Tapping
 * the type label opens a popup of categories; a choice sets the filter, resets paging and reloads.
 * Tapping an item opens MotorActivity with that item's id.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.VehicleViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.DividerGridItemDecoration;

/**
 * 品牌车辆列表
 */
public class BrandVehicleFragment extends BaseRecyclerListFragment<VehicleType> {

    @Bind(R.id.type) TextView typeTv;

    private String id;
    private String type;
    /**
     * Parallel to types_value: the popup position indexes both arrays, so the two must keep the
     * same length (13) and order.
     */
    String[] types = new String[]{"全部", "跨骑", "弯梁", "踏板", "太子", "越野", "跑车", "公务", "外贸", "三轮", "四轮", "电动", "停产"};
    String[] types_value = new String[]{"", "kuaqi", "wanliang", "taban", "taizi", "yueye", "paoche", "gongwu", "waimao", "sanlun", "silun",  "diandong", "tingchan"};

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle.
        id = getArguments().getString("id");
        // Starts with the same value as the first popup entry, so the first load matches that
        // entry.
        type = "";
        requestData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_type_list;
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(
                getResources().getDrawable(R.drawable.grid_divider_line)));
    }

    @Override
    protected void requestData() {
        // The request reads type, id and pageIndex when it is built, so callers update these
        // fields before calling.
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().getVehicleTypes(type, id, pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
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
                return new VehicleViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position is used directly as the index into mList.
        ActivityUtils.from(getActivity())
                .to(MotorActivity.class)
                .extra("id", mList.get(position).id)
                .go();
    }


    @OnClick(R.id.type)
    public void type() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        ListAdapter adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, types);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // One index picks both the value and the label, e.g. i = 3 sets type to "taban"
                // and the label to 踏板.
                type = types_value[i];
                typeTv.setText(types[i]);
                // Paging restarts at 1, so the new filter is loaded from its first page rather
                // than from the page reached under the old filter.
                pageIndex = 1;
                requestData();
                listPopupWindow.dismiss();
            }
        });
        // The width is given as 80 dp and converted to pixels for the current screen.
        listPopupWindow.setWidth(Utils.dip2px(getContext(), 80));
        listPopupWindow.setModal(true);
        listPopupWindow.setAnchorView(typeTv);
        listPopupWindow.show();
    }
}
