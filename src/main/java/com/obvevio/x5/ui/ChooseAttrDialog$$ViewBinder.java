/*
 * Wires the views of a ChooseAttrDialog layout to the dialog. bind looks up three required views
 * by id and casts them into the dialog's fields. It then attaches debounced click handlers that
 * forward the minus, plus and confirm buttons to the dialog's methods of the same names. unbind
 * clears the three view fields again.
 */
package com.obvevio.x5.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ChooseAttrDialog$$ViewBinder<T extends ChooseAttrDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every listed id must exist in the source.
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.num, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.num, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.store_num, "field 'storeNumTv'");
    target.storeNumTv = finder.castView(view, R.id.store_num, "field 'storeNumTv'");
    view = finder.findRequiredView(source, R.id.minus, "method 'minus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.minus();
      }
    });
    view = finder.findRequiredView(source, R.id.plus, "method 'plus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.plus();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on their views.
    target.mFlowLayout = null;

    target.numTv = null;

    target.storeNumTv = null;
  }
}
