/*
 * Finds each view that ProductCommentViewHolder marks with @Bind in the given source and stores
 * it, cast to the field's type, on the holder; unbind later clears those same five fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductCommentViewHolder$$ViewBinder<T extends ProductCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails here, with the quoted
    // field name in the message, instead of leaving a null field for onBindData.
    view = finder.findRequiredView(source, R.id.comment_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.comment_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.comment_user_face, "field 'faceIv'");
    target.faceIv = finder.castView(view, R.id.comment_user_face, "field 'faceIv'");
    view = finder.findRequiredView(source, R.id.comment_user_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.comment_user_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.comment_date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.comment_date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'picLayout'");
    target.picLayout = finder.castView(view, R.id.flowlayout, "field 'picLayout'");
  }

  @Override
  public void unbind(T target) {
    target.contentTv = null;
    target.faceIv = null;
    target.nameTv = null;
    target.dateTv = null;
    target.picLayout = null;
  }
}
