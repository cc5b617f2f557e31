/*
 * Wires an AskActivity to its layout: bind finds each required view by id, casts it into the
 * matching field, and routes clicks on the release view to target.release(). unbind nulls the same
 * four fields so the activity stops holding the views.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class AskActivity$$ViewBinder<T extends AskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topic_title, "field 'topicTitleTv'");
    target.topicTitleTv = finder.castView(view, R.id.topic_title, "field 'topicTitleTv'");
    view = finder.findRequiredView(source, R.id.topic_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.topic_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.addpic, "field 'picIv'");
    target.picIv = finder.castView(view, R.id.addpic, "field 'picIv'");
    view = finder.findRequiredView(source, R.id.release, "field 'saveBtn' and method 'release'");
    target.saveBtn = finder.castView(view, R.id.release, "field 'saveBtn'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call release() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release();
      }
    });
  }

  @Override public void unbind(T target) {
    target.topicTitleTv = null;
    target.contentTv = null;
    target.picIv = null;
    target.saveBtn = null;
  }
}
