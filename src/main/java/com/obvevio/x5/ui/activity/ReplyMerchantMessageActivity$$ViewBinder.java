/*
 * Binds the message text and reply field to the reply screen and sends save clicks to save(). A
 * missing view fails with the quoted name. The save view is looked up only to attach the debounced
 * listener and is never stored, so unbind clears just the two fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class ReplyMerchantMessageActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.ReplyMerchantMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.messageTv = finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'messageTv'"), R.id.message, "field 'messageTv'");
    target.replyEt = finder.castView((View) finder.findRequiredView(source, R.id.reply, "field 'replyEt'"), R.id.reply, "field 'replyEt'");
    View view;
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.messageTv = null;
    target.replyEt = null;
  }
}
