/*
 * Wires a ShopIndexFragment to its inflated layout. bind finds each required view by id through
 * the Finder, casts it into the matching fragment field, and attaches debouncing click listeners
 * that call the fragment's contract, moreNews, moreVehicle and address handlers. unbind clears the
 * same seven fields so the fragment no longer holds those views after teardown. bind must run
 * before any handler or bound field is used.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.CustomRecyclerView;

public class ShopIndexFragment$$ViewBinder<T extends ShopIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shop_name, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.jingying, "field 'jingyingTv'");
    target.jingyingTv = finder.castView(view, R.id.jingying, "field 'jingyingTv'");
    view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
    // contract_seller is both stored in a field and given a listener, which is why its description
    // names a field and a method.
    view = finder.findRequiredView(source, R.id.contract_seller, "field 'contractSellerTv' and method 'contract'");
    target.contractSellerTv = finder.castView(view, R.id.contract_seller, "field 'contractSellerTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.contract();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.vehicle_news, "field 'shopNewsLayout'");
    target.shopNewsLayout = finder.castView(view, R.id.vehicle_news, "field 'shopNewsLayout'");
    view = finder.findRequiredView(source, R.id.vehicle_news_more, "field 'shopNewsMoreLayout' and method 'moreNews'");
    // Stored without castView because the field is declared as a plain View.
    target.shopNewsMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moreNews();
      }
    });
    // vehicle_type_more and daohang only receive listeners and are kept in no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.vehicle_type_more, "method 'moreVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.moreVehicle();
      }
    });
    view = finder.findRequiredView(source, R.id.daohang, "method 'address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.address();
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.shopNameTv = null;
    target.jingyingTv = null;
    target.addressTv = null;
    target.contractSellerTv = null;
    target.mRecyclerView = null;
    target.shopNewsLayout = null;
    target.shopNewsMoreLayout = null;
  }
}
