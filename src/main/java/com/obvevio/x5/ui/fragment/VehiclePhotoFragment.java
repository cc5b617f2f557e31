/*
 * Shows one vehicle's photo albums as a three-column paged grid and opens the picture viewer when
 * an item is tapped. initView reads the vehicle id from the arguments, and requestData and
 * onItemClick both reuse it. Each page response is reshaped in place before the base list fragment
 * gets it: every item's packed picUrls string is split into its photolarge array and its
 * firstphoto cover. The subscriber then hands the list and total count to onRefreshSuccess.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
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

public class VehiclePhotoFragment extends BaseRecyclerListFragment<VehiclePhoto> {

    private int id;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The arguments must hold an int "id"; getInt yields 0 when the key is absent, and that 0
        // is then sent as the vehicle id.
        id = getArguments().getInt("id");
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The method's own id parameter shadows the field, so this.id is needed to send the
        // vehicle id as pid; tid is the tapped photo item's id.
        ActivityUtils.from(getActivity())
                .to(PictureActivity.class)
                .extra("images",mList.get(position).photolarge)
                .extra("album_name",mList.get(position).title)
                .extra("share","2")
                .extra("pid",(long) this.id)
                .extra("tid",mList.get(position).id)
                .go();
    }

    @Override
    protected void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getVehiclePhotos(id,pageIndex)
        .doOnNext(new Action1<BaseListData<VehiclePhoto>>() {
            @Override
            public void call(BaseListData<VehiclePhoto> baseListData) {
                // Items are rewritten only when ret is 0; otherwise the list is left as received
                // and the subscriber reports an empty page.
                if (baseListData.ret == 0) {
                    for (int i = 0; i<baseListData.list.size(); i++){
                        // picUrls packs photos separated by four pipes, each made of two parts
                        // joined by one pipe. Example: "|a.jpg|t.jpg||||b.jpg|u.jpg" splits into
                        // "|a.jpg|t.jpg" and "b.jpg|u.jpg".
                        String [] pics = baseListData.list.get(i).picUrls.split("\\|\\|\\|\\|");
                        if (pics.length > 0) {
                            baseListData.list.get(i).photolarge = new String[pics.length];
                            for (int j=0; j<pics.length; j++) {
                                // An empty segment leaves its photolarge slot null, so the array
                                // can be longer than the number of usable URLs.
                                if (pics[j].length() == 0) {
                                    continue;
                                }
                                String url;
                                if (j == 0) {
                                    // The first segment is read from its second character on,
                                    // turning "|a.jpg|t.jpg" into "a.jpg|t.jpg".
                                    url = pics[j].substring(1);
                                } else {
                                    url = pics[j];
                                }
                                // The part before the pipe becomes the large photo, giving "a.jpg"
                                // and "b.jpg" in the example; the first segment's part after the
                                // pipe, "t.jpg", is stored as firstphoto.
                                baseListData.list.get(i).photolarge[j] = url.split("\\|")[0];
                                if (j == 0) {
                                    baseListData.list.get(i).firstphoto = url.split("\\|")[1];
                                }
                            }
                        } else if (!TextUtils.isEmpty(baseListData.list.get(i).picUrls)) {
                            baseListData.list.get(i).photolarge = new String[1];
                            baseListData.list.get(i).photolarge[0] = baseListData.list.get(i).picUrls.split("\\|")[0];
                            baseListData.list.get(i).firstphoto = baseListData.list.get(i).picUrls.split("\\|")[1];
                        }
                    }

                }
            }
        }).compose(RxUtils.<BaseListData<VehiclePhoto>>applySchedulers())
        .subscribe(new Action1<BaseListData<VehiclePhoto>>() {
            @Override
            public void call(BaseListData<VehiclePhoto> baseListData) {
                if (baseListData.ret == 0) {
                    // totalnum goes to the base class along with the page's items; a non-zero ret
                    // is passed on as an empty result with a total of 0.
                    onRefreshSuccess(baseListData.list, baseListData.totalnum);
                } else {
                    onRefreshSuccess(null,0);
                }
            }
        },new NeterroAction(this)));
    }

    @Override
    public ItemViewCreator<VehiclePhoto> configItemViewCreator() {
        return  new ItemViewCreator<VehiclePhoto>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup root, int viewType) {
                // Inflates with attachToRoot false, so the recycler view adds the item view
                // itself.
                return inflater.inflate(R.layout.item_vehicle_picture,root,false);
            }

            @Override
            public IItemView<VehiclePhoto> newItemView(View contentView, int viewType) {
                return new AlbumViewHolder(contentView);
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview2;
    }
}
