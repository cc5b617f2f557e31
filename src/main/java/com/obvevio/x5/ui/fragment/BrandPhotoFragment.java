/*
 * Shows a brand's photo albums in a three-column grid and opens PictureActivity for the tapped
 * album. initView reads the brand id from the arguments and requests albums for the current
 * pageIndex. The response is handled inline instead of through ListRespSuccessAction, and network
 * errors go to NeterroAction. Rows use item_vehicle_picture with AlbumViewHolder.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.AlbumViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.VehiclePhoto;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.activity.PictureActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

import rx.functions.Action1;

public class BrandPhotoFragment extends BaseRecyclerListFragment<VehiclePhoto> {

    /**
     * Brand id from the "id" argument, sent with every photo request.
     */
    private String id;

    @Override
    protected void initView(View view) {
        super.initView(view);
        id = getArguments().getString("id");
        // id is read before this first request because requestData sends it.
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        // Sets a three-column grid on the base class's RecyclerView.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * The id parameter hides the brand id field. The album id comes from the tapped item in mList.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the album id as "tid", its title as "album_name", and a fixed "share" value of
        // "2".
        ActivityUtils.from(getActivity())
                .to(PictureActivity.class)
                .extra("tid", mList.get(position).id)
                .extra("share","2")
                .extra("album_name",mList.get(position).title)
                .go();
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getBrandPhotos(id, pageIndex)
                .compose(RxUtils.<BaseListData<VehiclePhoto>>applySchedulers())
                .subscribe(new Action1<BaseListData<VehiclePhoto>>() {
                    @Override
                    public void call(BaseListData<VehiclePhoto> data) {
                        // When ret is 0, the list and total count go to onRefreshSuccess. Any
                        // other ret reports an empty result as null with a total of 0, so the base
                        // class receives an outcome in both cases.
                        if(data.ret==0) {
                            onRefreshSuccess(data.list, data.totalnum);
                        }else{
                            onRefreshSuccess(null,0);
                        }
                    }
                }, new NeterroAction(this)));
    }

    @Override
    public ItemViewCreator<VehiclePhoto> configItemViewCreator() {
        return new ItemViewCreator<VehiclePhoto>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_vehicle_picture, parent, false);
            }

            @Override
            public IItemView<VehiclePhoto> newItemView(View itemView, int viewType) {
                return new AlbumViewHolder(itemView);
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
