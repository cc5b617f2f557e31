/*
 * Binds QuestionDetailActivity's answer input field and wires the send view to target.send()
 * through a debouncing click listener; unbind only clears the input field.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.contentEt = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'contentEt'"), R.id.et_content, "field 'contentEt'");
    // The send view is looked up only for its listener and is kept in no field.
    view = finder.findRequiredView(source, R.id.send, "method 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.contentEt = null;
  }
}
