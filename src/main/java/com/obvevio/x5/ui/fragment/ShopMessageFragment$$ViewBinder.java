/*
 * Extends the base list fragment's binder. bind calls super.bind first so the inherited list views
 * are wired, then binds the message input to contentEt and the send button's click to send().
 * unbind mirrors this by clearing the base fields and then contentEt.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class ShopMessageFragment$$ViewBinder<T extends ShopMessageFragment> extends BaseRecyclerListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'contentEt'");
    target.contentEt = finder.castView(view, R.id.et_content, "field 'contentEt'");
    // The send button is not stored in any field; only its listener refers to the target.
    view = finder.findRequiredView(source, R.id.send, "method 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.send();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.contentEt = null;
  }
}
