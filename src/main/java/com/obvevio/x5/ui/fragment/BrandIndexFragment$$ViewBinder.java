/*
 * Butter Knife view binder for BrandIndexFragment. bind finds each required view by id in the
 * source, casts it to its field's type and stores it on the target. It then wires the expand view
 * to target.expand through a DebouncingOnClickListener. unbind nulls the six view fields but does
 * not remove that click listener.
 */
package com.obvevio.x5.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.CustomRecyclerView;

public class BrandIndexFragment$$ViewBinder<T extends BrandIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_introduce, "field 'brandIntroTv'");
    target.brandIntroTv = (TextView) finder.castView(view, R.id.brand_introduce, "field 'brandIntroTv'");
    view = finder.findRequiredView(source, R.id.brand_image, "field 'brandIv'");
    target.brandIv = (ImageView) finder.castView(view, R.id.brand_image, "field 'brandIv'");
    view = finder.findRequiredView(source, R.id.expand_layout, "field 'expandLayout'");
    // expandLayout is declared as a plain View, so no cast is needed.
    target.expandLayout = view;
    view = finder.findRequiredView(source, R.id.vehicle_series, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.vehicle_series, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.news_list, "field 'newsRecyclerView'");
    target.newsRecyclerView = (RecyclerView) finder.castView(view, R.id.news_list, "field 'newsRecyclerView'");
    view = finder.findRequiredView(source, R.id.car_list, "field 'carRecyclerView'");
    target.carRecyclerView = (CustomRecyclerView) finder.castView(view, R.id.car_list, "field 'carRecyclerView'");
    // The expand view is not kept in a field; it is looked up only to attach the listener. The
    // debouncing listener drops repeated taps that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.expand, "method 'expand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.expand();
      }
    });
  }

  @Override public void unbind(T target) {
    target.brandIntroTv = null;
    target.brandIv = null;
    target.expandLayout = null;
    target.mLinearLayout = null;
    target.newsRecyclerView = null;
    target.carRecyclerView = null;
  }
}
