/*
 * Connects the invoice screen's three text fields to their views by id. Taps on the save view go
 * to the activity's save method through a debouncing listener, which drops rapid repeat taps. bind
 * must run after the layout is inflated, because each lookup asks for a required view.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class InvoiceInfoActivity$$ViewBinder<T extends InvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameEt = finder.castView((View) finder.findRequiredView(source, R.id.id_name, "field 'nameEt'"), R.id.id_name, "field 'nameEt'");
    target.noEt = finder.castView((View) finder.findRequiredView(source, R.id.id_no, "field 'noEt'"), R.id.id_no, "field 'noEt'");
    target.addressEt = finder.castView((View) finder.findRequiredView(source, R.id.id_address, "field 'addressEt'"), R.id.id_address, "field 'addressEt'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
  }

  /**
   * Only the field references are cleared here; the save view keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.nameEt = null;
    target.noEt = null;
    target.addressEt = null;
  }
}
