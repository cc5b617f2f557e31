/*
 * Binds CrowdfundingCommentViewHolder's four fields (user name, avatar, time and content) to the
 * source views with matching ids, and nulls all four on unbind so the holder stops referencing
 * them.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrowdfundingCommentViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.CrowdfundingCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and each one is required, so the first missing id makes bind
    // throw and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.photo, "field 'photoIv'");
    target.photoIv = finder.castView(view, R.id.photo, "field 'photoIv'");
    view = finder.findRequiredView(source, R.id.time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    target.usernameTv = null;
    target.photoIv = null;
    target.timeTv = null;
    target.contentTv = null;
  }
}
