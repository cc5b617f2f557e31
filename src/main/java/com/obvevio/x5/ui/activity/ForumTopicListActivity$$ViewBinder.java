/*
 * Binds ForumTopicListActivity's menu_text view into its menuTv field and forwards debounced taps
 * on it to releaseTopic. findRequiredView throws if the layout lacks that id, and unbind clears
 * only the field, leaving the listener in place.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ForumTopicListActivity$$ViewBinder<T extends ForumTopicListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_text, "field 'menuTv' and method 'releaseTopic'");
    target.menuTv = finder.castView(view, R.id.menu_text, "field 'menuTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.releaseTopic();
      }
    });
  }

  @Override public void unbind(T target) {
    target.menuTv = null;
  }
}
