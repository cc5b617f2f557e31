/*
 * Binds the three password views of a ModifyPasswordActivity (old, new and repeated new) to the
 * oldpasswordEt, newpasswordEt and newpasswordEt2 fields, casting each found view to the field's
 * TextView type. It also routes debounced taps on the save view to save. Each lookup is required,
 * so a layout missing any of these ids fails while binding.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.old_password, "field 'oldpasswordEt'");
        target.oldpasswordEt = finder.castView(view, R.id.old_password, "field 'oldpasswordEt'");
        view = finder.findRequiredView(source, R.id.new_password, "field 'newpasswordEt'");
        target.newpasswordEt = finder.castView(view, R.id.new_password, "field 'newpasswordEt'");
        view = finder.findRequiredView(source, R.id.new_password2, "field 'newpasswordEt2'");
        target.newpasswordEt2 = finder.castView(view, R.id.new_password2, "field 'newpasswordEt2'");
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
     * Nulls the three view fields so the activity drops its references. The save listener stays on
     * its view.
     */
    @Override public void unbind(T target) {
        target.oldpasswordEt = null;
        target.newpasswordEt = null;
        target.newpasswordEt2 = null;
    }
}
