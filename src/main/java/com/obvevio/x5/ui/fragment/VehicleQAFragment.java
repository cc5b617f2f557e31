/*
 * Shows a vehicle's questions in three pager tabs and fills a counter text from a separate count
 * request. Each tab is a QuestionListFragment built from the tab position and the vehicle id read
 * from the arguments. The ask button opens the question form for the same vehicle id.
 */
package com.obvevio.x5.ui.fragment;

import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.ui.activity.AskActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.RxUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class VehicleQAFragment extends BaseFragment {
    private int id;
    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.hdnum)
    TextView numTv;
    String[] tabs = new String[]{"最新问题", "已解决", "无回复"};

    @Override
    protected void initView(View contentView) {
        id = getArguments().getInt("id");
        // The adapter builds each page on demand, passing the tab position 0, 1 or 2 straight to
        // QuestionListFragment.newInstance along with the vehicle id.
        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                return QuestionListFragment.newInstance(position,id);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // Opens on the second tab; setupWithViewPager comes after the adapter is set, so the tabs
        // take their titles from getPageTitle.
        mViewPager.setCurrentItem(1);
        mTabLayout.setupWithViewPager(mViewPager);

        Map<String,Object> commonMap = new HashMap<>();
        commonMap.put("method", "getwdcount");
        mCompositeSubscription.add(Api.getInstance().getNiuService().request2("motor","wenda",commonMap)
                .map(new ParseJsonFunc()).compose(RxUtils.applySchedulers())
        .subscribe(new Action1<Map<String, Object>>() {
            @Override
            public void call(Map<String, Object> stringObjectMap) {
                // ret is compared as a string, so the text is set only when the parsed value is
                // the string "0"; for example, a jjzs of 12 shows as "12个".
                if (stringObjectMap.get("ret").equals("0")) {
                    numTv.setText(String.format(Locale.getDefault(),"%s个",stringObjectMap.get("jjzs")));
                }
            }
        }));

    }

    @OnClick(R.id.ask)
    public void ask() {
        // Passes the same vehicle id that the question tabs were built with.
        ActivityUtils.from(getActivity())
                .to(AskActivity.class)
                .extra("id",id)
                .defaultAnimate()
                .go();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_qa;
    }
}
