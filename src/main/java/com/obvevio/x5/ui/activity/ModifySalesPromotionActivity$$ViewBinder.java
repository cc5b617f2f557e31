/*
 * Binds a ModifySalesPromotionActivity's promotion title and content views to promotionTitleTv and
 * contentTv, and sends debounced clicks on the release view to release. The release view must
 * exist in the layout even when the activity later hides it, because every lookup here is
 * required.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ModifySalesPromotionActivity$$ViewBinder<T extends ModifySalesPromotionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.promotion_title, "field 'promotionTitleTv'");
        target.promotionTitleTv = finder.castView(view, R.id.promotion_title, "field 'promotionTitleTv'");
        view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.release, "method 'release'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.release();
            }
        });
    }

    /**
     * Clears only the two view fields. The release listener is not removed.
     */
    @Override public void unbind(T target) {
        target.promotionTitleTv = null;
        target.contentTv = null;
    }
}
