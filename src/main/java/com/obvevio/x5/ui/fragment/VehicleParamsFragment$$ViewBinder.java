/*
 * Binds the R.id.container LinearLayout into VehicleParamsFragment.containerLayout and clears it
 * on unbind; setParams adds rows to this container.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class VehicleParamsFragment$$ViewBinder<T extends VehicleParamsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.containerLayout = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'containerLayout'"), R.id.container, "field 'containerLayout'");
    }

    @Override
    public void unbind(T target) {
        target.containerLayout = null;
    }
}
