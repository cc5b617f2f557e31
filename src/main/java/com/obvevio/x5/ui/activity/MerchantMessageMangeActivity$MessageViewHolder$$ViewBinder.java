/*
 * Binds the four TextViews of a MerchantMessageMangeActivity.MessageViewHolder, which are title,
 * date, delete and modify, to views found in its row, and nulls them in unbind. No click listeners
 * are attached here, because the holder attaches its own in onBindData.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantMessageMangeActivity$MessageViewHolder$$ViewBinder<T extends MerchantMessageMangeActivity.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.delete, "field 'deleteTv'");
    target.deleteTv = finder.castView(view, R.id.delete, "field 'deleteTv'");
    view = finder.findRequiredView(source, R.id.modify, "field 'modifyTv'");
    target.modifyTv = finder.castView(view, R.id.modify, "field 'modifyTv'");
  }

  /**
   * Clears the same four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.dateTv = null;
    target.deleteTv = null;
    target.modifyTv = null;
  }
}
