/*
 * Shows the information tab: a ViewPager with one news list page per titles entry, linked to a
 * TabLayout that takes its labels from the same array. NewsListFrament.getInstance builds each
 * page from the entry's second string, and page changes switch the header title between a video
 * label and a general label. The header back icon opens login or the merchant screen, and the menu
 * icon opens article search.
 */
package com.obvevio.x5.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.ui.activity.LoginActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.ui.activity.SearchArticleActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.GlideCircleTransform;
import com.obvevio.x5.utils.UserManager;

public class TabInformationFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.back)
    ImageView backIv;
    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.menu)
    ImageView menuIv;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tablayou)
    TabLayout mTabLayout;

    // 每项：{标签标题, 分类 id}
    private String[][] titles = new String[][]{
            new String[]{"头条", "0"},              //0
            new String[]{"评测", "1175"},           //1
            new String[]{"视频", "1"},              //视频 2
            new String[]{"导购", "1180"},           //3
            new String[]{"行业", "1164"},           //4
            new String[]{"热点话题", "1162"},        //5
            new String[]{"试骑试驾", "1207"},         //6
            new String[]{"产品快递", "1165"},         //7
            new String[]{"全国行情", "1168"},         //8
            new String[]{"反对禁摩", "1170"},         //9
            new String[]{"产经动态", "1164"},         //10
            new String[]{"车迷文化", "1169"},         //11
            new String[]{"锐圆专栏", "1184"},         //12
            new String[]{"摩旅", "1174"},           //13
            new String[]{"维修", "1327"},           //14
            new String[]{"保养", "1328"},           //15
            new String[]{"赛事", "1167"},           //16
            new String[]{"海外", "1166"},           //17
            new String[]{"展会", "1171"}            //18
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab_information;
    }

    @Override
    protected void initView(View rootView) {
        if (UserManager.getInstance().hasLogin()) {
            Glide.with(this)
                    .load(UserManager.getInstance().getUser().getUserface())
                    .transform(new GlideCircleTransform(getContext()))
                    .into(backIv);
        } else {
            backIv.setImageResource(R.drawable.personal);
        }

        menuIv.setImageResource(R.drawable.seach);
        titleTv.setText(getResources().getString(R.string.information));
        // Pages are created under the child fragment manager, so they live inside this fragment;
        // getItem passes titles[position][1] as the category id string, for example "1175" for
        // page 1.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewsListFrament.getInstance(titles[position][1]);
            }

            @Override
            public int getCount() {
                // The page count and the tab count both come from titles.length, so adding an
                // entry adds both a tab and a page.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position][0];
            }
        });
        mViewPager.addOnPageChangeListener(this);
        // This runs after setAdapter, so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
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
    public void search() {
        // Search opens without a login check, unlike personalCenter.
        ActivityUtils.from(getActivity()).to(SearchArticleActivity.class).go();
    }

    /**
     * Required by OnPageChangeListener; scrolling needs no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the video entry in titles, so moving that entry means changing this index;
        // every other page shows the general information label.
        if (position == 2) {
            titleTv.setText("视频");
        } else {
            titleTv.setText("资讯");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
