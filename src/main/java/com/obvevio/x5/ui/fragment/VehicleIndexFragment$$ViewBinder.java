/*
 * Connects VehicleIndexFragment's annotated fields and click handlers to the views of an inflated
 * layout. bind looks up each id through the finder, casts the view to the field's declared type
 * and stores it on the target. It then attaches click listeners that call the target's handler
 * methods. unbind clears the stored fields again. bind has to run after the layout exists and
 * before the fragment uses any of those fields.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class VehicleIndexFragment$$ViewBinder<T extends VehicleIndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field or method when that id
   * is missing from source, so every id here must exist in the layout. The quoted text is used
   * only in that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'photoIv'");
    target.photoIv = finder.castView(view, R.id.image, "field 'photoIv'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitleTv'");
    target.productTitleTv = finder.castView(view, R.id.product_title, "field 'productTitleTv'");
    view = finder.findRequiredView(source, R.id.price_factory, "field 'priceFactoryTv'");
    target.priceFactoryTv = finder.castView(view, R.id.price_factory, "field 'priceFactoryTv'");
    view = finder.findRequiredView(source, R.id.price_market, "field 'priceMarketTv'");
    target.priceMarketTv = finder.castView(view, R.id.price_market, "field 'priceMarketTv'");
    view = finder.findRequiredView(source, R.id.wyscore, "field 'scoreTv'");
    target.scoreTv = finder.castView(view, R.id.wyscore, "field 'scoreTv'");
    view = finder.findRequiredView(source, R.id.vehicle_koubei, "field 'koubeiLayout'");
    target.koubeiLayout = finder.castView(view, R.id.vehicle_koubei, "field 'koubeiLayout'");
    view = finder.findRequiredView(source, R.id.vehicle_koubei_more, "field 'koubeiMoreLayout' and method 'moreKoubei'");
    // The field is declared as a plain View, so no cast is needed. The same view serves as a field
    // and as the trigger for moreKoubei.
    target.koubeiMoreLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap runs the handler
    // once instead of starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.moreKoubei();
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_params, "field 'paramsLayout'");
    target.paramsLayout = finder.castView(view, R.id.vehicle_params, "field 'paramsLayout'");
    view = finder.findRequiredView(source, R.id.vehicle_news, "field 'newsLayout'");
    target.newsLayout = finder.castView(view, R.id.vehicle_news, "field 'newsLayout'");
    view = finder.findRequiredView(source, R.id.vehicle_news_more, "field 'newsMoreLayout'");
    target.newsMoreLayout = view;
    view = finder.findRequiredView(source, R.id.vehicle_merchant, "field 'merchantLayout'");
    target.merchantLayout = finder.castView(view, R.id.vehicle_merchant, "field 'merchantLayout'");
    // The remaining four ids are bound only for clicks. No field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.make_socre, "method 'makeScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.makeScore();
      }
    });
    view = finder.findRequiredView(source, R.id.query_price, "method 'queryPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queryPrice();
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_params_more, "method 'moreParams'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.moreParams();
      }
    });
    view = finder.findRequiredView(source, R.id.more_merchant, "method 'moreMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.moreMerchant();
      }
    });
  }

  /**
   * Nulls the eleven fields set in bind, so the fragment no longer holds the views. The click-only
   * views had no field to clear.
   */
  @Override public void unbind(T target) {
    target.photoIv = null;
    target.productTitleTv = null;
    target.priceFactoryTv = null;
    target.priceMarketTv = null;
    target.scoreTv = null;
    target.koubeiLayout = null;
    target.koubeiMoreLayout = null;
    target.paramsLayout = null;
    target.newsLayout = null;
    target.newsMoreLayout = null;
    target.merchantLayout = null;
  }
}
