/*
 * Connects QueryPriceActivity's fields and click handlers to views found in the source, using
 * ButterKnife's Finder. bind looks up each id as a required view, casts it to the field's type and
 * assigns it. The city and query views also get debouncing click listeners that forward to
 * target.city() and target.query(). unbind clears the six view fields but leaves the listeners on
 * the views.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class QueryPriceActivity$$ViewBinder<T extends QueryPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The city view is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.city, "field 'cityTv' and method 'city'");
    target.cityTv = finder.castView(view, R.id.city, "field 'cityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    target.vehicleNameEt = finder.castView(finder.findRequiredView(source, R.id.vehicle_name, "field 'vehicleNameEt'"), R.id.vehicle_name, "field 'vehicleNameEt'");
    target.nameEt = finder.castView(finder.findRequiredView(source, R.id.name, "field 'nameEt'"), R.id.name, "field 'nameEt'");
    target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phoneEt'"), R.id.phone, "field 'phoneEt'");
    // There is no cast here because titleLayout is declared as a plain View.
    target.titleLayout = finder.findRequiredView(source, R.id.jingxiaoshang_title, "field 'titleLayout'");
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.query, "method 'query'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override public void unbind(T target) {
    target.cityTv = null;
    target.vehicleNameEt = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.titleLayout = null;
    target.container = null;
  }
}
