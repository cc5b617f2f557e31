/*
 * Shows product reviews in five pager pages, each a ProductCommentListFragment built from the "id"
 * extra and its page position. A radio group is kept in step with the pager in both directions.
 * Checking a button moves the pager to its page, and selecting a page checks the matching button.
 * Only pages 0 to 3 have buttons in either switch, so page 4 is reachable only by swiping and
 * leaves the last checked button in place.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.fragment.ProductCommentListFragment;

public class ProductCommentsActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comment_list);
        titleTv.setText("商品评价");
        menuIv.setImageResource(R.drawable.share);
        // The product id defaults to 0 when the extra is missing and is passed to every page's
        // fragment.
        id = getIntent().getIntExtra("id", 0);

        mViewPager.setAdapter(new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return 5;
            }

            @Override
            protected Fragment createItem(int position) {
                // The position doubles as the fragment's list kind, so page 2 loads
                // getInstance(id, 2).
                return ProductCommentListFragment.getInstance(id, position);
            }
        });

        // Both listeners are attached after the adapter is set, so neither switch acts on a pager
        // without pages.
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads getCurrentItem() rather than the position argument. Case 3 has no break and falls
        // into the default, which only breaks, so it still just checks radio4.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mRadioGroup.check(R.id.radio1);
                break;
            case 1:
                mRadioGroup.check(R.id.radio2);
                break;
            case 2:
                mRadioGroup.check(R.id.radio3);
                break;
            case 3:
                mRadioGroup.check(R.id.radio4);
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // A check made from onPageSelected comes back here and asks for the page that is already
        // current, so the two listeners do not keep calling each other.
        switch (checkedId) {
            case R.id.radio1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.radio2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.radio3:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.radio4:
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
