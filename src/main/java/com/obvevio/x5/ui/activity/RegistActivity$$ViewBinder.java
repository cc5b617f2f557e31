/*
 * Connects the registration screen's layout views to RegistActivity's fields and click methods for
 * ButterKnife. bind looks up each id in source, casts the view into the matching target field, and
 * attaches debounced click listeners for the image, the verification-code text and the register
 * button. unbind clears the fields again. The views must already exist when bind runs, because
 * every lookup here is a required one.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup: after each findRequiredView it holds the view whose field or
        // listener is set next.
        View view;
        view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radiogroup, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'usernameEt'");
        target.usernameEt = finder.castView(view, R.id.et_username, "field 'usernameEt'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'passwordEt'");
        target.passwordEt = finder.castView(view, R.id.et_password, "field 'passwordEt'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.et_phone, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'phoneCodeEt'");
        target.phoneCodeEt = finder.castView(view, R.id.et_code, "field 'phoneCodeEt'");
        // The captcha image is both stored in a field and made clickable, so tapping it calls
        // regetImage to fetch a new picture.
        view = finder.findRequiredView(source, R.id.image, "field 'codeIv' and method 'regetImage'");
        target.codeIv = finder.castView(view, R.id.image, "field 'codeIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.regetImage();
            }
        });
        view = finder.findRequiredView(source, R.id.image_auth_code, "field 'imageCodeEt'");
        target.imageCodeEt = finder.castView(view, R.id.image_auth_code, "field 'imageCodeEt'");
        view = finder.findRequiredView(source, R.id.tv_verification, "field 'getAuthCodeTv' and method 'getPhoneAuthCode'");
        target.getAuthCodeTv = finder.castView(view, R.id.tv_verification, "field 'getAuthCodeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getPhoneAuthCode();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.tv_tip, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.tv_login, "field 'loginTv'");
        target.loginTv = finder.castView(view, R.id.tv_login, "field 'loginTv'");
        // The register button gets only a listener and no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.btn_regist, "method 'regist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.regist();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped here; the click listeners attached in bind stay on
        // the views.
        target.mRadioGroup = null;
        target.usernameEt = null;
        target.passwordEt = null;
        target.phoneEt = null;
        target.phoneCodeEt = null;
        target.codeIv = null;
        target.imageCodeEt = null;
        target.getAuthCodeTv = null;
        target.tipTv = null;
        target.loginTv = null;
    }
}
