/*
 * Connects the five views of one answer row to the AnswerViewHolder fields by id: the name, body,
 * date, mark-best button and best-answer badge. unbind nulls all five. A missing id or a wrong
 * view type fails inside findRequiredView or castView, and the error message names the field.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MyQuestionDetailActivity$AnswerViewHolder$$ViewBinder<T extends MyQuestionDetailActivity.AnswerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.best, "field 'bestTv'");
    target.bestTv = finder.castView(view, R.id.best, "field 'bestTv'");
    view = finder.findRequiredView(source, R.id.status, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.status, "field 'statusTv'");
  }

  @Override public void unbind(T target) {
    target.usernameTv = null;
    target.contentTv = null;
    target.dateTv = null;
    target.bestTv = null;
    target.statusTv = null;
  }
}
