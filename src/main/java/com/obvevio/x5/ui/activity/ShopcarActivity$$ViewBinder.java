/*
 * Wires ShopcarActivity's views to the inflated layout. bind looks up the check-all box, the
 * total-money text and the progress wheel by id and casts each into its field. It also gives the
 * buy view a debounced click listener that calls target.buy(). unbind nulls the three fields, but
 * the buy listener stays on its view.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.ProgressWheel;

public class ShopcarActivity$$ViewBinder<T extends ShopcarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // missing any of these views fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.check_all, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, R.id.check_all, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoneyTv'");
        target.totalMoneyTv = finder.castView(view, R.id.total_money, "field 'totalMoneyTv'");
        view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
        target.mProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
        view = finder.findRequiredView(source, R.id.buy, "method 'buy'");
        // DebouncingOnClickListener collapses rapid repeat taps into one call, so fast taps on buy
        // do not each start a prepay request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mCheckBox = null;
        target.totalMoneyTv = null;
        target.mProgressWheel = null;
    }
}
