/*
 * Shows one crowdfunding project: a header with image, title and figures, plus three tabbed pages
 * for details, progress and comments. onCreate reads the project id, creates the three fragments,
 * wires them to the view pager and tab layout through a caching adapter, and then calls getData.
 * getData fetches the project by id. On success it stores the result and calls initData, which
 * fills the header, passes prointro to the detail fragment, and passes title with xmjz to the
 * progress fragment. The comment fragment gets only the id when it is created, and the support
 * button opens the level list for the same id.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.CrowdfundingDetail;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.CrowdfundingCommentListFragment;
import com.obvevio.x5.ui.fragment.CrowdfundingDetailFragment;
import com.obvevio.x5.ui.fragment.CrowdfundingProgressFragment;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class CrowdfundingDetailActivity extends BaseActivity {
    CrowdfundingDetail mCrowdfundingDetail;
    int id;

    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout mTabLayout;

    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.image)
    ImageView iv;//展示图
    @Bind(R.id.title)
    TextView titleTv;//标题
    @Bind(R.id.yc)
    TextView ycTv;//已筹
    @Bind(R.id.mbje)
    TextView mbjeTv;//目标金额
    @Bind(R.id.sysj)
    TextView sysjTv;//剩余时间
    @Bind(R.id.zcrs)
    TextView zcrsTv;//支持人数
    @Bind(R.id.progress)
    ProgressBar mProgressBar;


    String[] tabs = {"项目详情", "项目进展", "实时话题"};

    List<Fragment> fragments = new ArrayList<>();

    private CacheFragmentStatePagerAdapter mCacheFragmentStatePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crowdfunding_detail);

        // On Lollipop and later the content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // A missing extra gives id 0, which is still used for the comment fragment, the detail
        // request and the support screen.
        id = getIntent().getIntExtra("id", 0);
        //加载指示器以及viewpager
        fragments.add(new CrowdfundingDetailFragment());
        fragments.add(new CrowdfundingProgressFragment());
        fragments.add(CrowdfundingCommentListFragment.newInstance(id));
        mCacheFragmentStatePagerAdapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                // Any position other than 0 or 1 maps to the comment fragment; getCount limits
                // positions to 0 through 2.
                if (position == 0) {
                    return fragments.get(0);
                } else if (position == 1) {
                    return fragments.get(1);
                } else {
                    return fragments.get(2);
                }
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
        };

        // A limit of 2 on each side of the current page keeps all three pages created while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mCacheFragmentStatePagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        //加载数据
        getData();

    }


    private void getData() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getCrowdfundingDetail(id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<CrowdfundingDetail>() {
                    @Override
                    public void call(CrowdfundingDetail crowdfundingDetail) {
                        mCrowdfundingDetail = crowdfundingDetail;
                        initData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is logged and a toast is shown, but the screen
                        // stays open with an unfilled header.
                        LogUtils.PST(throwable);
                        Toast.makeText(CrowdfundingDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void initData() {
        // Skips filling anything when the request delivered a null body.
        if (mCrowdfundingDetail != null) {
            Glide.with(this).load(mCrowdfundingDetail.photourl).into(iv);
            titleTv.setText(mCrowdfundingDetail.title);

            ycTv.setText(String.format(Locale.getDefault(), "已筹：¥%d", mCrowdfundingDetail.zzck));
            mProgressBar.setProgress(mCrowdfundingDetail.zcl);

            // The price digits after the ¥ are drawn at 18dp. For ks_zongjia 12345 the text is
            // "¥12345\n目标金额" and the span covers indices 1 to 6, which are the five digits.
            SpannableString la = new SpannableString(String.format(Locale.getDefault(), "¥%d\n目标金额", mCrowdfundingDetail.ks_zongjia));
            AbsoluteSizeSpan ss = new AbsoluteSizeSpan(18, true);
            la.setSpan(ss, 1, String.valueOf(mCrowdfundingDetail.ks_zongjia).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mbjeTv.setText(la);

            SpannableString lb = new SpannableString(String.format(Locale.getDefault(), "%d天\n剩余时间", mCrowdfundingDetail.sysj));
            // The same AbsoluteSizeSpan object is set on each label, here from index 0 over the
            // day count. For example, sysj 7 enlarges only the "7" before "天".
            lb.setSpan(ss, 0, String.valueOf(mCrowdfundingDetail.sysj).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sysjTv.setText(lb);

            SpannableString lc = new SpannableString(String.format(Locale.getDefault(), "%d人\n支持人数", mCrowdfundingDetail.ctzc));
            lc.setSpan(ss, 0, String.valueOf(mCrowdfundingDetail.ctzc).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zcrsTv.setText(lc);

            ((CrowdfundingDetailFragment) mCacheFragmentStatePagerAdapter.getItemAt(0)).loadData(mCrowdfundingDetail.prointro);
            ((CrowdfundingProgressFragment) mCacheFragmentStatePagerAdapter.getItemAt(1)).setProgress(mCrowdfundingDetail.title, mCrowdfundingDetail.xmjz);
        }
    }


    @OnClick(R.id.support)
    public void support() {
        // Passes only the project id to CrowdfundingLevelListActivity.
        ActivityUtils.from(this).to(CrowdfundingLevelListActivity.class).extra("id", id).defaultAnimate().go();
    }
}
