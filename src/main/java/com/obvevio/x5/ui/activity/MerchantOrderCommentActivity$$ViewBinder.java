/*
 * Binds the comment and reply text views of MerchantOrderCommentActivity by id. findRequiredView
 * throws if either view is absent, and unbind sets both fields back to null.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantOrderCommentActivity$$ViewBinder<T extends MerchantOrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is cast to the TextView type of its target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment, "field 'commentTv'");
    target.commentTv = finder.castView(view, R.id.comment, "field 'commentTv'");
    view = finder.findRequiredView(source, R.id.reply, "field 'replyTv'");
    target.replyTv = finder.castView(view, R.id.reply, "field 'replyTv'");
  }

  @Override public void unbind(T target) {
    target.commentTv = null;
    target.replyTv = null;
  }
}
