/*
 * Binds ForumTopicDetailActivity's views and click handlers to the inflated layout. bind looks up
 * each required view by id, stores four of them in the activity's fields and attaches debounced
 * click listeners that forward to the activity's methods. unbind clears only those four fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.x5.X5WebView;

public class ForumTopicDetailActivity$$ViewBinder<T extends ForumTopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted description
   * goes into the error message. For collect and page, the one view found is used for both the
   * field cast and the listener, so each id is looked up once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect, "field 'collectIv' and method 'collect'");
    target.collectIv = finder.castView(view, R.id.collect, "field 'collectIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.collect();
      }
    });
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'"), R.id.progressbar, "field 'mProgressBar'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.page, "field 'pageTv' and method 'page'");
    target.pageTv = finder.castView(view, R.id.page, "field 'pageTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.page();
      }
    });
    // Share, reply, next and pre have no field, so their views are held only long enough to attach
    // the listener.
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.reply, "method 'reply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reply();
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.pre, "method 'pre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pre();
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the activity's field references are dropped.
   */
  @Override public void unbind(T target) {
    target.collectIv = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.pageTv = null;
  }
}
