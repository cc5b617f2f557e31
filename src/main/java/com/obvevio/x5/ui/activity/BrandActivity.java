/*
 * Brand detail screen with four swipeable tabs. Every tab's fragment receives the brand id passed
 * as the string extra "id", and the "title" extra is shown as the screen title. The pager adapter
 * creates the index, vehicle, photo and news fragments as they are needed. After pager and tabs
 * are wired, requestData fetches the brand's vehicle types and news and hands each list to the
 * index fragment at position 0.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.BrandIndexFragment;
import com.obvevio.x5.ui.fragment.BrandNewsFragment;
import com.obvevio.x5.ui.fragment.BrandPhotoFragment;
import com.obvevio.x5.ui.fragment.BrandVehicleFragment;
import com.obvevio.x5.utils.RxUtils;

import rx.functions.Action1;

public class BrandActivity extends BaseActivity {

    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Kept as a field so the request callbacks can fetch the already created index fragment back
     * with getItemAt(0).
     */
    CacheFragmentStatePagerAdapter mCacheFragmentStatePagerAdapter;
    /**
     * Brand id as a string, used in both requests and in every fragment's arguments.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_boader);
        titleTv.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        mCacheFragmentStatePagerAdapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                Fragment f;
                // Positions 0 to 2 map to the index, vehicle and photo fragments. Position 3, and
                // any other value, falls through to news, matching a count of 4 and the page
                // titles below.
                switch (position) {
                    case 0:
                        f = new BrandIndexFragment();
                        break;
                    case 1:
                        f = new BrandVehicleFragment();
                        break;
                    case 2:
                        f = new BrandPhotoFragment();
                        break;
                    default:
                        f = new BrandNewsFragment();
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                f.setArguments(bundle);
                return f;
            }

            @Override
            public int getCount() {
                return 4;
            }


            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "品牌首页";
                    case 1:
                        return "车型";
                    case 2:
                        return "图片";
                    default:
                        return "资讯";
                }
            }
        };
        mViewPager.setAdapter(mCacheFragmentStatePagerAdapter);
        // A limit of 3 with four pages keeps every created page alive, so switching tabs does not
        // rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        // Runs after the adapter is set because both callbacks reach the index fragment through
        // that adapter.
        requestData();
    }

    private void requestData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getVehicleTypes(id)
                .compose(RxUtils.<BaseListData<VehicleType>>applySchedulers())
                .subscribe(new Action1<BaseListData<VehicleType>>() {
                    @Override
                    public void call(BaseListData<VehicleType> vehicleTypeBaseListData) {
                        // Only ret 0 forwards the list; any other reply is ignored without a
                        // message.
                        if (vehicleTypeBaseListData.ret == 0) {
                            ((BrandIndexFragment) mCacheFragmentStatePagerAdapter.getItemAt(0)).setVehicleType(vehicleTypeBaseListData.list);
                        }
                    }
                }, new NullNeterroAction()));
        // Independent of the vehicle request; each reply updates the index fragment on its own, in
        // whatever order they arrive.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getBrandNews(id)
                .compose(RxUtils.<BaseListData<BrandNews>>applySchedulers())
                .subscribe(new Action1<BaseListData<BrandNews>>() {
                    @Override
                    public void call(BaseListData<BrandNews> brandNewsBaseListData) {
                        if (brandNewsBaseListData.ret == 0) {
                            ((BrandIndexFragment) mCacheFragmentStatePagerAdapter.getItemAt(0)).setBrandNews(brandNewsBaseListData.list);
                        }
                    }
                }, new NullNeterroAction()));
    }


}
