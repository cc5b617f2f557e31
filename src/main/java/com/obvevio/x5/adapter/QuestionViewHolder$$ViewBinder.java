/*
 * Binds the title, date and hdnum views of QuestionViewHolder to its fields, failing on any
 * missing id, and clears the three fields on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class QuestionViewHolder$$ViewBinder<T extends QuestionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.hdnum, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.hdnum, "field 'numTv'");
  }

  /**
   * After unbind, the holder's view fields stay null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.dateTv = null;
    target.numTv = null;
  }
}
