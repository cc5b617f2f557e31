/*
 * Wires ReleaseSalesPromotionFragment's title and content text views from its layout and routes
 * clicks on the release view to target.release(). Every lookup uses findRequiredView, so the
 * layout must contain all three ids.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ReleaseSalesPromotionFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.ReleaseSalesPromotionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.release, "method 'release'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has handled, so a
    // quick double tap leads to a single release call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.release();
        }
      });
  }

  /**
   * Only the two fields are reset; the listener set on the release view is left in place.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.contentTv = null;
  }
}
