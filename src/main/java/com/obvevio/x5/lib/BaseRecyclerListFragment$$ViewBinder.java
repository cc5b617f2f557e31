package com.obvevio.x5.lib;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

/**
 * Binds BaseRecyclerListFragment's list view, recyclerView, which every layout of its
 * subclasses holds; the subclasses' own binders extend this one and bind it first.
 */
public class BaseRecyclerListFragment$$ViewBinder<T extends BaseRecyclerListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
