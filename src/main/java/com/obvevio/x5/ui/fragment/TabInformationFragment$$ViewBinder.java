/*
 * Binds the information tab's header icons, title, pager and tabs onto a TabInformationFragment,
 * with no base binder to call first. The back icon's taps go to personalCenter and the menu icon's
 * to search, each through a debouncing listener. findRequiredView fails the bind if any of the
 * five ids is missing.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class TabInformationFragment$$ViewBinder<T extends TabInformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'backIv' and method 'personalCenter'");
        target.backIv = finder.castView(view, R.id.back, "field 'backIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalCenter();
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
        // Here the menu icon is wired to search, which opens without any login check.
        view = finder.findRequiredView(source, R.id.menu, "field 'menuIv' and method 'search'");
        target.menuIv = finder.castView(view, R.id.menu, "field 'menuIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tablayou, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tablayou, "field 'mTabLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set back to null, so the fragment holds no reference to those
        // views after unbinding.
        target.backIv = null;
        target.titleTv = null;
        target.menuIv = null;
        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
