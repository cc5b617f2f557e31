/*
 * Connects a ModifyMyCommentActivity to its layout. It looks up the radio group and content views
 * and casts them into the mRadioGroup and contentTv fields. It also routes debounced clicks on the
 * save view to save. Every lookup is required, so the layout must contain all three ids.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ModifyMyCommentActivity$$ViewBinder<T extends ModifyMyCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.save, "method 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.save();
            }
        });
    }

    /**
     * Clears the two bound fields so the activity drops its view references. The save click
     * listener stays attached to its view.
     */
    @Override public void unbind(T target) {
        target.mRadioGroup = null;
        target.contentTv = null;
    }
}
