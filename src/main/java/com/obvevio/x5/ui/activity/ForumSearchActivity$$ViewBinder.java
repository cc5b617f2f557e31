/*
 * Generated ButterKnife binder for the search screen. It stores the search field and wires the
 * search icon's clicks to search(). unbind clears the only stored field.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ForumSearchActivity$$ViewBinder<T extends ForumSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.searchEt = finder.castView((View) finder.findRequiredView(source, R.id.search, "field 'searchEt'"), R.id.search, "field 'searchEt'");
        View view;
        // The icon view is looked up only to attach the listener. No field keeps it, so unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.search_iv, "method 'search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.searchEt = null;
    }
}
