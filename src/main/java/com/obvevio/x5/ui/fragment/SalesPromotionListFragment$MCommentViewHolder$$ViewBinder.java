/*
 * Binds the four text views of a promotion row (title, date, delete and modify) for
 * SalesPromotionListFragment's MCommentViewHolder, and sets all four back to null on unbind. Every
 * lookup is required, so the row layout must contain all four ids.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class SalesPromotionListFragment$MCommentViewHolder$$ViewBinder<T extends com.obvevio.x5.ui.fragment.SalesPromotionListFragment.MCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    // The delete and modify views are only bound here; their click listeners and tags are set by
    // the holder itself.
    view = finder.findRequiredView(source, R.id.delete, "field 'deleteTv'");
    target.deleteTv = finder.castView(view, R.id.delete, "field 'deleteTv'");
    view = finder.findRequiredView(source, R.id.modify, "field 'modifyTv'");
    target.modifyTv = finder.castView(view, R.id.modify, "field 'modifyTv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.dateTv = null;
    target.deleteTv = null;
    target.modifyTv = null;
  }
}
