/*
 * Binds SplashActivity's ad image and skip button to their fields. Each gets a debounced click
 * listener: the image calls target.ad() and the button calls target.jump(). Each view is looked up
 * once and serves as both field and click source.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = finder.findRequiredView(source, R.id.ad, "field 'adIv' and method 'ad'");
        target.adIv = finder.castView(view, R.id.ad, "field 'adIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ad();
            }
        });
        view = finder.findRequiredView(source, R.id.jump, "field 'jumpBtn' and method 'jump'");
        target.jumpBtn = finder.castView(view, R.id.jump, "field 'jumpBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners remain set on their views.
     */
    @Override
    public void unbind(T target) {
        target.adIv = null;
        target.jumpBtn = null;
    }
}
