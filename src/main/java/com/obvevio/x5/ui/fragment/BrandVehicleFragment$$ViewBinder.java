/*
 * Butter Knife binder for the brand vehicle fragment. After the base binder runs, it finds the
 * required R.id.type view, stores it in typeTv and sends debounced clicks to type(). unbind clears
 * that field.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class BrandVehicleFragment$$ViewBinder<T extends BrandVehicleFragment>
        extends BaseRecyclerListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so inherited list views are bound before this class adds its
        // own field.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.type, "field 'typeTv' and method 'type'");
        target.typeTv = finder.castView(view, R.id.type, "field 'typeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.type();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.typeTv = null;
    }
}
