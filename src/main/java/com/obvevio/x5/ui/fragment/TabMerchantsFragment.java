/*
 * Shows a paged list of shops filtered by region, with a two-level province/city picker anchored
 * to the city label. initView loads the area tree from a cached file, or fetches it from the
 * network and caches it, then issues the first shop request. The filter comes from the fields
 * sheng, provinceid and cityid. Picking an entry in the popup's CityAdapter rewrites these fields,
 * resets pageIndex to 1 and calls requestData again. The adapter reads the shared areas field, so
 * it shows an empty list until area data is present.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemShop;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.Shop2;
import com.obvevio.x5.bean.area.AreaResp;
import com.obvevio.x5.bean.area.City;
import com.obvevio.x5.lib.BaseRecyclerListFragment;
import com.obvevio.x5.ui.WebActivity;
import com.obvevio.x5.ui.activity.ShopActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.PrefUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;

import rx.functions.Action1;

public class TabMerchantsFragment extends BaseRecyclerListFragment<Shop2> {

    @Bind(R.id.menu_text)
    TextView cityTv;
    private ListPopupWindow mListPopupWindow;
    String provinceid = "";
    String cityid = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab_merchants;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The label starts with the saved location city, and sheng is later set from the saved
        // province, so the first page is filtered by the stored location name until the user picks
        // a region.
        cityTv.setText(PrefUtils.getPrefString(getActivity(),"location_city",""));
        areas = (AreaResp) FileUtils.readBaseDataFromFile("areas");
        if(areas==null){
            mCompositeSubscription.add(Api.getInstance().getNiuService().getArea().compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<AreaResp>() {
                        @Override
                        public void call(AreaResp areaResp) {
                            // Only a response with ret 0 replaces areas and is written to the
                            // cache file. Otherwise areas stays null, the picker shows no rows,
                            // and the next initView tries the network again.
                            if(areaResp.ret==0){
                                areas = areaResp;
                                FileUtils.saveDataAsFile(areaResp, "areas");
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.PST(throwable);
                        }
                    }));
        }
        sheng = PrefUtils.getPrefString(getContext(), "location_province", "");
        requestData();
    }

    String sheng;
    @Override
    protected void requestData() {
        // sheng is escaped before sending. Results go to ListRespSuccessAction bound to this list,
        // and errors go to NeterroAction. Adding the subscription to mCompositeSubscription ties
        // it to the container the base class holds.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getShops(EscapeUtils.escape(sheng),provinceid,cityid,pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction<Shop2>(this),new NeterroAction()));
    }
    @Override
    public ItemViewCreator<Shop2> configItemViewCreator() {
        return new ItemViewCreator<Shop2>() {

            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_shop, parent, false);
            }

            @Override
            public IItemView<Shop2> newItemView(View view, int viewType) {
                return new ItemShop(view);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each branch reads mList at position. Shop and car_action both open ShopActivity with the
        // shop's userid, and car_action also passes tab 2. phone_action opens the dialer with the
        // shop's TelPhone without placing the call.
        if (id == R.id.shop) {
            ActivityUtils.from(getActivity()).to(ShopActivity.class).extra("id", mList.get(position).userid).defaultAnimate().go();
        } else if(id == R.id.car_action){
            ActivityUtils.from(getActivity()).to(ShopActivity.class).extra("id", mList.get(position).userid).extra("tab",2).defaultAnimate().go();
        }else if(id == R.id.phone_action){
            ActivityUtils.from(getActivity()).action(Intent.ACTION_DIAL)
                    .data(Uri.parse("tel:"+mList.get(position).TelPhone)).go();
        }else if(id == R.id.beautify_product){
            ActivityUtils.from(getActivity()).to(WebActivity.class).extra("url","http://www.vendor.example/vip/").defaultAnimate().go();
        }
    }

    @OnClick(R.id.menu_text)
    public void city() {
        // The popup is built once and reused. Later taps only show it again, so the adapter keeps
        // its lists, including any prepended whole-province entries.
        if (mListPopupWindow == null) {
            mListPopupWindow = new ListPopupWindow(getActivity());
            //设置一个锚点，即相对哪个View进行布局
            mListPopupWindow.setAnchorView(cityTv);
            //设置宽度
            mListPopupWindow.setContentWidth(Utils.dip2px(getActivity(), 100));
            mListPopupWindow.setModal(true);
            mListPopupWindow.setAdapter(new CityAdapter());
            mListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((CityAdapter) mListPopupWindow.getListView().getAdapter()).level=0;
                }
            });
        }
        mListPopupWindow.show();
    }

    AreaResp areas = null;

    class CityAdapter extends BaseAdapter {

        /**
         * level picks the list shown. At 0 the rows are areas.provincelist. At 1 the rows are the
         * citylist of the province at index.
         */
        private int level = 0;//0省，一级，１市，二级
        private int index = 0;

        @Override
        public int getCount() {
            // area data may not be loaded yet
            if (areas == null) {
                return 0;
            }
            if (level == 0) {
                return areas.provincelist.size();
            }else {
                // A province with a null citylist yields zero rows here. The click handler never
                // switches to level 1 for such a province, so this path is only reached
                // defensively.
                return areas.provincelist.get(index).citylist ==null?0:areas.provincelist.get(index).citylist.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (level == 0) {
                return areas.provincelist.get(position);
            }else {
                return areas.provincelist.get(index).citylist.get(position);
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int postision, View view, ViewGroup parent) {
            Holder holder;
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_simple_text, null);
                holder = new Holder();
                holder.tv = (TextView) view.findViewById(R.id.text);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            Log.d(TAG, "getView: postision="+postision+",count="+getCount());
            // The row text is the province name at level 0 and the city name of the selected
            // province at level 1.
            holder.tv.setText(level==0?areas.provincelist.get(postision).provincename:areas.provincelist.get(index).citylist.get(postision).chengshi);
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(level==0){
                        // Remembering the tapped province lets later level-1 taps and getCount
                        // find its city list.
                        index = postision;
                        if(areas.provincelist.get(postision).citylist != null){
                            level = 1;
                            // prepend a "whole province" entry once
                            if(areas.provincelist.get(postision).citylist.isEmpty() || !areas.provincelist.get(postision).citylist.get(0).cityid.equals("")){
                                City city = new City();
                                city.cityid = "";
                                city.chengshi = "全"+areas.provincelist.get(postision).provincename;
                                areas.provincelist.get(postision).citylist.add(0,city);
                            }
                            // Refreshing redraws the same popup with the city rows, with no new
                            // window.
                            notifyDataSetChanged();
                        }else {
                            // A province with no city list is selected directly: the filter
                            // becomes that provinceid with no cityid, and sheng is cleared so the
                            // saved location name no longer applies.
                            sheng = "";
                            provinceid = areas.provincelist.get(index).provinceid;
                            cityid = "";
                            cityTv.setText(areas.provincelist.get(index).provincename);
                            pageIndex = 1;
                            requestData();
                            if(mListPopupWindow != null && mListPopupWindow.isShowing())mListPopupWindow.dismiss();
                        }
                    }else if(level==1){
                        // Going back to level 0 keeps the popup on provinces the next time it is
                        // shown. Picking the prepended entry sends an empty cityid, which filters
                        // by the whole province.
                        level = 0;
                        sheng = "";
                        provinceid = areas.provincelist.get(index).provinceid;
                        cityid = areas.provincelist.get(index).citylist.get(postision).cityid;
                        cityTv.setText(areas.provincelist.get(index).citylist.get(postision).chengshi);
                        // The page resets to 1 so the new filter's results start from the first
                        // page.
                        pageIndex = 1;
                        requestData();
                        if(mListPopupWindow != null && mListPopupWindow.isShowing())mListPopupWindow.dismiss();
                    }
                }
            });
            return view;
        }

        class Holder {
            TextView tv;
        }
    }

}
