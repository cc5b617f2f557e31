/*
 * Connects ForgetPasswordActivity1 to its layout with ButterKnife: bind finds each required view
 * in source, casts it into the matching field, and gives three of them a DebouncingOnClickListener
 * that calls a method on the target. Ids map to fields exactly as written here, for example
 * et_password fills phoneCodeEt and image fills codeIv, so the layout must keep these ids on the
 * matching widget types. The next view is looked up only to receive the click for next and is
 * stored in no field, so unbind clears just the five bound fields. Each quoted string names the
 * field or method for the error raised when a view is missing.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ForgetPasswordActivity1$$ViewBinder<T extends com.obvevio.x5.ui.activity.ForgetPasswordActivity1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.et_username, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.image_auth_code, "field 'imageCodeEt'");
    target.imageCodeEt = finder.castView(view, R.id.image_auth_code, "field 'imageCodeEt'");
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'getAuthCodeTv' and method 'getPhoneAuthCode'");
    target.getAuthCodeTv = finder.castView(view, R.id.tv_verification, "field 'getAuthCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneAuthCode();
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'phoneCodeEt'");
    target.phoneCodeEt = finder.castView(view, R.id.et_password, "field 'phoneCodeEt'");
    view = finder.findRequiredView(source, R.id.image, "field 'codeIv' and method 'regetImage'");
    target.codeIv = finder.castView(view, R.id.image, "field 'codeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regetImage();
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override public void unbind(T target) {
    target.phoneEt = null;
    target.imageCodeEt = null;
    target.getAuthCodeTv = null;
    target.phoneCodeEt = null;
    target.codeIv = null;
  }
}
