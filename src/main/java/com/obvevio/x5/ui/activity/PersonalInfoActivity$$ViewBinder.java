/*
 * Binds PersonalInfoActivity's five annotated view fields to the layout by resource id, and makes
 * the save button call the activity's save method through a debounced click listener. unbind nulls
 * the five fields again. Every lookup is required, so the layout set in onCreate must contain each
 * id with a view of the declared type.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.account, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.email, "field 'emailTv'");
    target.emailTv = finder.castView(view, R.id.email, "field 'emailTv'");
    view = finder.findRequiredView(source, R.id.sign, "field 'signEt'");
    target.signEt = finder.castView(view, R.id.sign, "field 'signEt'");
    // save has no field, so this view is used only to attach the listener.
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the save button's listener stays on the view.
    target.usernameTv = null;
    target.mRadioGroup = null;
    target.phoneTv = null;
    target.emailTv = null;
    target.signEt = null;
  }
}
