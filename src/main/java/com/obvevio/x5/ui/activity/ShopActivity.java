/*
 * Shows one dealer's page as four tabs in a ViewPager with a TabLayout, under a title bar whose
 * menu button opens a share dialog. The dealer id and the starting tab come from the intent. The
 * id is passed to every tab fragment as an argument and is also built into the share link.
 * setShopName and setShopInfo are public setters that fill in the name used by share and the name
 * line shown at the top.
 */
package com.obvevio.x5.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.fragment.ShopIndexFragment;
import com.obvevio.x5.ui.fragment.ShopMessageFragment;
import com.obvevio.x5.ui.fragment.ShopSalesNewsFragment;
import com.obvevio.x5.ui.fragment.ShopVehicleFragment;
import com.obvevio.x5.widget.CenterAlignImageSpan;

public class ShopActivity extends BaseActivity {


    @Bind(R.id.shop_name)
    TextView shopNameTv;
    @Bind(R.id.qijiandan)
    TextView qijiandianTv;
    @Bind(R.id.tablayou)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    CacheFragmentStatePagerAdapter mCacheFragmentStatePagerAdapter;
    private int id;

    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop);

        // titleTv and menuIv are inherited from BaseActivity.
        titleTv.setText("商家详情");
        menuIv.setImageResource(R.drawable.share);
        // id must be set before the adapter creates pages, because createItem reads this field; a
        // missing extra gives 0.
        id = getIntent().getIntExtra("id", 0);
        int tab = getIntent().getIntExtra("tab", 0);
        // Positions 0 to 2 map to the index, vehicle and sales news fragments, and any other
        // position gives the message fragment; since getCount is 4, that other position is only 3.
        // Each new fragment receives the dealer id under the key "id".
        mCacheFragmentStatePagerAdapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment createItem(int position) {
                Fragment f;
                switch (position) {
                    case 0:
                        f = new ShopIndexFragment();
                        break;
                    case 1:
                        f = new ShopVehicleFragment();
                        break;
                    case 2:
                        f = new ShopSalesNewsFragment();
                        break;
                    default:
                        f = new ShopMessageFragment();
                        break;
                }
                Bundle args = new Bundle();
                args.putInt("id", id);
                f.setArguments(args);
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
                        return "商家首页";
                    case 1:
                        return "经营车型";
                    case 2:
                        return "促销信息";
                    default:
                        return "留言";
                }
            }
        };
        mViewPager.setAdapter(mCacheFragmentStatePagerAdapter);
        // ViewPager clamps a tab extra outside 0 to 3 to the nearest page.
        mViewPager.setCurrentItem(tab);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Stores the name that share puts in the dialog title; until this is called, share shows
     * "null" inside the brackets.
     */
    public void setShopName(String title) {
        this.title = title;
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleTv.requestFocus();
    }

    /**
     * For vip 1 the name is prefixed with "#", and that one character (span 0 to 1) is drawn as
     * the centered vip icon instead, so "Acme" shows as the icon followed by "Acme". qijiandianTv
     * is visible only when qijiandian is 1.
     */
    public void setShopInfo(String shopName, int qijiandian, int vip) {
        if (vip == 1) {
            SpannableString spannableString = new SpannableString("#" + shopName);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_vip);
            // An image span draws the drawable within its bounds, so the bounds are set to the
            // intrinsic size before use.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopNameTv.setText(spannableString);
        } else {
            shopNameTv.setText(shopName);
        }
        qijiandianTv.setVisibility(qijiandian == 1 ? View.VISIBLE : View.GONE);
    }

    public void changeTab(int index) {
        mViewPager.setCurrentItem(index);
    }

    @OnClick(R.id.menu)
    public void share() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setOwnerActivity(this);
        // The share text embeds the stored title, and the link ends with the dealer id, so id 12
        // gives ".../dealer/12"; the two middle arguments are passed empty.
        shareDialog.setShareInfo("【" + title + "】经销商首页 -示例网", "", "", "http://m.sample-dealers.example/dealer/" + id);
        shareDialog.show();
    }


    /**
     * Returns false as soon as any entry is denied; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


}
