/*
 * Binds PictureActivity's pager, page counter and share icon from the inflated layout into the
 * activity's fields, and sends share-icon clicks to the activity's share method through a
 * debouncing listener; unbind clears those fields again.
 */
package com.obvevio.x5.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class PictureActivity$$ViewBinder<T extends PictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.page, "field 'pageTv'");
    target.pageTv = finder.castView(view, R.id.page, "field 'pageTv'");
    // The share view is looked up once and serves both the field and the click method, so the
    // lookup's description names both.
    view = finder.findRequiredView(source, R.id.share, "field 'shareIv' and method 'share'");
    target.shareIv = finder.castView(view, R.id.share, "field 'shareIv'");
    // DebouncingOnClickListener calls doClick only for clicks that are not rapid repeats, so one
    // tap opens at most one share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the three fields stops the activity from keeping views after unbinding.
    target.mViewPager = null;
    target.pageTv = null;
    target.shareIv = null;
  }
}
