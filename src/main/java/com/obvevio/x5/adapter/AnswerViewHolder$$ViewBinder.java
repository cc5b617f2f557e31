/*
 * Binds AnswerViewHolder's avatar, user name and answer fields to the views with ids photo,
 * username and answer, and clears all three on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class AnswerViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.AnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking one of these ids makes bind throw instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.photo, "field 'photoIv'");
    target.photoIv = finder.castView(view, R.id.photo, "field 'photoIv'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answerTv'");
    target.answerTv = finder.castView(view, R.id.answer, "field 'answerTv'");
  }

  @Override public void unbind(T target) {
    target.photoIv = null;
    target.usernameTv = null;
    target.answerTv = null;
  }
}
