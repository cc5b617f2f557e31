/*
 * Copies the four text views of one comment row into the matching holder fields by resource id,
 * and clears them again on unbind. bind finds each view with findRequiredView and casts it with
 * castView; the quoted field name only appears in the error message when a lookup or cast fails.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MyCommentListActivity$CommentViewHolder$$ViewBinder<T extends MyCommentListActivity.CommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.type, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.reply, "field 'replyTv'");
    target.replyTv = finder.castView(view, R.id.reply, "field 'replyTv'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.contentTv = null;
    target.typeTv = null;
    target.dateTv = null;
    target.replyTv = null;
  }
}
