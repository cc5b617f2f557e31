/*
 * Binds the home tab's header views onto a TabHomeFragment after the base list binder has bound
 * its own views. It fills the back, title and menu fields, and routes taps on the back and menu
 * icons to personalCenter and menu. findRequiredView fails the bind if any of the three ids is
 * absent from the source layout, and unbind clears the fields after the base class has run.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class TabHomeFragment$$ViewBinder<T extends TabHomeFragment> extends BaseRecyclerListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'backIv' and method 'personalCenter'");
        target.backIv = finder.castView(view, R.id.back, "field 'backIv'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap opens the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalCenter();
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.menu, "field 'menuIv' and method 'menu'");
        target.menuIv = finder.castView(view, R.id.menu, "field 'menuIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.backIv = null;
        target.titleTv = null;
        target.menuIv = null;
    }
}
