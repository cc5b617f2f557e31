/*
 * Binds ShopSalesInfoActivity's progress bar and web view by id as required views, throwing if
 * either is absent, and nulls both fields on unbind.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ShopSalesInfoActivity$$ViewBinder<T extends ShopSalesInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
