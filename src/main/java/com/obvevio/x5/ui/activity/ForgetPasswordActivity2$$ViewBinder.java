/*
 * Connects ForgetPasswordActivity2 to its layout through ButterKnife: bind fills passwordEt and
 * passwordEt2 from the et_password and et_password2 views and sets a DebouncingOnClickListener on
 * confirm that calls confirm on the target. The confirm view is kept in no field, so unbind clears
 * only the two password fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ForgetPasswordActivity2$$ViewBinder<T extends com.obvevio.x5.ui.activity.ForgetPasswordActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.et_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'passwordEt2'");
    target.passwordEt2 = finder.castView(view, R.id.et_password2, "field 'passwordEt2'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override public void unbind(T target) {
    target.passwordEt = null;
    target.passwordEt2 = null;
  }
}
