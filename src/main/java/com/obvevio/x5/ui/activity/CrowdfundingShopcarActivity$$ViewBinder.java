/*
 * Binds the cart activity's check-all box, two total labels and progress wheel to views by id, and
 * wires the buy view to call buy(). findRequiredView fails when a view is missing, so the layout
 * must contain all five ids. unbind clears the four fields but leaves the buy listener on its
 * view.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.ProgressWheel;

public class CrowdfundingShopcarActivity$$ViewBinder<T extends CrowdfundingShopcarActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_all, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_all, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.total_money, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.total_dingjin, "field 'totalDingjinTv'");
    target.totalDingjinTv = finder.castView(view, R.id.total_dingjin, "field 'totalDingjinTv'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
    view = finder.findRequiredView(source, R.id.buy, "method 'buy'");
    // Repeated clicks in quick succession are ignored by the debouncing listener, which limits
    // duplicate buy() calls and so duplicate prepay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buy();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCheckBox = null;
    target.totalMoneyTv = null;
    target.totalDingjinTv = null;
    target.mProgressWheel = null;
  }
}
