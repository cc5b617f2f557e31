/*
 * Fills and clears the single text field of a home-list group title holder; findRequiredView fails
 * the bind if the item layout has no view with the text id.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class TabHomeFragment$GroupTitleViewHolder$$ViewBinder<T extends TabHomeFragment.GroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'tv'");
        target.tv = finder.castView(view, R.id.text, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
    }
}
