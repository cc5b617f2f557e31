/*
 * Sets up a MerchantShopPicActivity by finding its upload view and routing taps on it to the
 * activity's upload method through a debouncing click listener, so several quick taps trigger only
 * one upload call.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class MerchantShopPicActivity$$ViewBinder<T extends MerchantShopPicActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.upload, "method 'upload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.upload();
            }
        });
    }

    /**
     * Left empty because bind assigns no view fields on the target that would need clearing.
     */
    @Override public void unbind(T target) {
    }
}
