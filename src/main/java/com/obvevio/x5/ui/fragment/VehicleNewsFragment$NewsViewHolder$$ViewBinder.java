/*
 * Binds the news row's title TextView (R.id.title) into NewsViewHolder.titleTv, and clears that
 * field again on unbind.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class VehicleNewsFragment$NewsViewHolder$$ViewBinder<T extends VehicleNewsFragment.NewsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleTv'"), R.id.title, "field 'titleTv'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
    }
}
