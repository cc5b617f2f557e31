/*
 * Connects ChooseCategory2ReleaseActivity to its layout. bind looks up the required view with id
 * container in the given source, casts it to LinearLayout and stores it in containerLayout. unbind
 * clears that field again.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ChooseCategory2ReleaseActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.ChooseCategory2ReleaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.container, "field 'containerLayout'");
        target.containerLayout = (LinearLayout) finder.castView(view, R.id.container, "field 'containerLayout'");
    }

    @Override public void unbind(T target) {
        target.containerLayout = null;
    }
}
