/*
 * Binds the login screen's two input fields, two clear icons, version label and no-account label
 * to their views. Taps on the clear icons, the forgot-password view and the login button go to the
 * matching activity methods through debouncing listeners. Each id is looked up as a required view.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameEt = finder.castView((View) finder.findRequiredView(source, R.id.et_username, "field 'nameEt'"), R.id.et_username, "field 'nameEt'");
    target.passwordEt = finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'passwordEt'"), R.id.et_password, "field 'passwordEt'");
    View view;
    // This view is both a field and a click target, so it is looked up once. The same reference is
    // cast into cleanIv and given the clean listener, and the clear-username icon below follows
    // the same pattern.
    view = (View) finder.findRequiredView(source, R.id.tv_clean, "field 'cleanIv' and method 'clean'");
    target.cleanIv = finder.castView(view, R.id.tv_clean, "field 'cleanIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clean();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_clean_username, "field 'cleanUsernameIv' and method 'cleanUsername'");
    target.cleanUsernameIv = finder.castView(view, R.id.tv_clean_username, "field 'cleanUsernameIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanUsername();
      }
    });
    target.verisonTv = finder.castView((View) finder.findRequiredView(source, R.id.version, "field 'verisonTv'"), R.id.version, "field 'verisonTv'");
    target.noAccountTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_noneAccount, "field 'noAccountTv'"), R.id.tv_noneAccount, "field 'noAccountTv'");
    // The forgot-password and login views keep no field; only their listeners hold the target.
    view = (View) finder.findRequiredView(source, R.id.forget_password, "method 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
  }

  /**
   * Clears the six view fields, while the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.nameEt = null;
    target.passwordEt = null;
    target.cleanIv = null;
    target.cleanUsernameIv = null;
    target.verisonTv = null;
    target.noAccountTv = null;
  }
}
