/*
 * Connects ProductParamsFragment's mRecyclerView field to the view with id
 * id_stickynavlayout_innerscrollview, casting it to the field's CustomRecyclerView type, and
 * clears the field again on unbind.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductParamsFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.ProductParamsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field \'mRecyclerView\'");
        target.mRecyclerView = finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field \'mRecyclerView\'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
