/*
 * Finds the image view by id and stores it in the image field of OfflinePayActivity, then clears
 * the field on unbind. A missing view fails with the field name in the message.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class OfflinePayActivity$$ViewBinder<T extends OfflinePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
