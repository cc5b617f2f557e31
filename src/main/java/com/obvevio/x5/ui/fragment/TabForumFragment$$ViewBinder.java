/*
 * Binds TabForumFragment's back and title views into its fields after the base list binder runs. A
 * tap on the back view goes through a debouncing listener to personalCenter, and unbind nulls both
 * fields.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class TabForumFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.TabForumFragment>
        extends BaseRecyclerListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'backIv' and method 'personalCenter'");
        target.backIv = finder.castView(view, R.id.back, "field 'backIv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.personalCenter();
            }
        });
        // The title view is bound as a field only, with no click handler; the fragment sets its
        // text in initView.
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.backIv = null;
        target.titleTv = null;
    }
}
