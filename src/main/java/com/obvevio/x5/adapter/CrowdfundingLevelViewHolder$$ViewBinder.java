/*
 * Binds CrowdfundingLevelViewHolder's container, price, support count, remaining count, remark and
 * button fields to the source views with matching ids, and nulls all six on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrowdfundingLevelViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.CrowdfundingLevelViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    // container is declared as a plain View, so it is assigned directly without castView, unlike
    // the five TextView fields.
    target.container = view;
    view = finder.findRequiredView(source, R.id.price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.support_num, "field 'supportNumTv'");
    target.supportNumTv = finder.castView(view, R.id.support_num, "field 'supportNumTv'");
    view = finder.findRequiredView(source, R.id.left_num, "field 'leftNumTv'");
    target.leftNumTv = finder.castView(view, R.id.left_num, "field 'leftNumTv'");
    view = finder.findRequiredView(source, R.id.mark, "field 'markTv'");
    target.markTv = finder.castView(view, R.id.mark, "field 'markTv'");
    // The loginTv field is bound to the btn_login id, and the description string records this
    // field name and id pair for error messages.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'loginTv'");
    target.loginTv = finder.castView(view, R.id.btn_login, "field 'loginTv'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.priceTv = null;
    target.supportNumTv = null;
    target.leftNumTv = null;
    target.markTv = null;
    target.loginTv = null;
  }
}
