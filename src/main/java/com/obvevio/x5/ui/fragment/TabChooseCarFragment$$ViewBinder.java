/*
 * Connects TabChooseCarFragment to its layout. bind looks up each required view in source by id
 * and stores the back and sort views in the fragment's fields. It also attaches a debouncing click
 * listener to each of these views, which forwards a tap to the matching fragment method. unbind
 * clears those two fields after the base class clears its own.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class TabChooseCarFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.TabChooseCarFragment>
        extends BaseRecyclerListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder binds the list fragment's inherited fields before the tab-specific ones
        // below.
        super.bind(finder, target, source);

        View view;
        // The description string only feeds the error raised when the id is absent from the
        // layout; every view here is looked up as required, so a layout missing any of these ids
        // fails at bind time.
        view = finder.findRequiredView(source, R.id.back, "field 'backIv' and method 'personalCenter'");
        target.backIv = finder.castView(view, R.id.back, "field 'backIv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.personalCenter();
            }
        });
        view = finder.findRequiredView(source, R.id.sort, "field 'sortTv' and method 'sort'");
        target.sortTv = finder.castView(view, R.id.sort, "field 'sortTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.sort();
            }
        });
        // The title, zonghe, choose and menu views get click handlers only and no field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.title, "method 'title'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.title();
            }
        });
        view = finder.findRequiredView(source, R.id.zonghe, "method 'allBrand'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.allBrand();
            }
        });
        view = finder.findRequiredView(source, R.id.choose, "method 'choose'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.choose();
            }
        });
        view = finder.findRequiredView(source, R.id.menu, "method 'menu'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.menu();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the two fields assigned in bind are nulled here.
        target.backIv = null;
        target.sortTv = null;
    }
}
