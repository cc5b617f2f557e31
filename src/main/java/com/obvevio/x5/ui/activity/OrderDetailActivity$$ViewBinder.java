/*
 * Connects each view field of an OrderDetailActivity to its view in the activity's layout and
 * routes the action button's clicks back to the activity. bind fills every field and must run
 * before any of them is read, and unbind clears them again. The quoted description passed with
 * each lookup names the field in ButterKnife's error message when that lookup fails.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

/**
 * The type parameter lets subclasses of OrderDetailActivity reuse these bindings; every field
 * written here has package access on that activity, which is why this class can assign it
 * directly.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field goes through the same two steps: findRequiredView looks the id up in source and
     * fails if no view has it, then castView converts the View to the field's declared type, so a
     * layout that gives an id to a different widget class fails here rather than at first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup; only its last value, the btn1 view, is used after its
        // assignment, to attach the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.container, "field 'containerLayout'");
        target.containerLayout = finder.castView(view, R.id.container, "field 'containerLayout'");
        view = finder.findRequiredView(source, R.id.image, "field 'productIv'");
        target.productIv = finder.castView(view, R.id.image, "field 'productIv'");
        view = finder.findRequiredView(source, R.id.product_name, "field 'productNameTv'");
        target.productNameTv = finder.castView(view, R.id.product_name, "field 'productNameTv'");
        view = finder.findRequiredView(source, R.id.num, "field 'productNumTv'");
        target.productNumTv = finder.castView(view, R.id.num, "field 'productNumTv'");
        view = finder.findRequiredView(source, R.id.attr, "field 'productAttrTv'");
        target.productAttrTv = finder.castView(view, R.id.attr, "field 'productAttrTv'");
        view = finder.findRequiredView(source, R.id.price, "field 'productPriceTv'");
        target.productPriceTv = finder.castView(view, R.id.price, "field 'productPriceTv'");
        view = finder.findRequiredView(source, R.id.order_date, "field 'orderDateTv'");
        target.orderDateTv = finder.castView(view, R.id.order_date, "field 'orderDateTv'");
        view = finder.findRequiredView(source, R.id.order_no, "field 'orderNoTv'");
        target.orderNoTv = finder.castView(view, R.id.order_no, "field 'orderNoTv'");
        view = finder.findRequiredView(source, R.id.contactman, "field 'contactManTv'");
        target.contactManTv = finder.castView(view, R.id.contactman, "field 'contactManTv'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
        target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");
        view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.remark, "field 'remarkTv'");
        target.remarkTv = finder.castView(view, R.id.remark, "field 'remarkTv'");
        view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatusTv'");
        target.orderStatusTv = finder.castView(view, R.id.order_status, "field 'orderStatusTv'");
        view = finder.findRequiredView(source, R.id.pay_status, "field 'payStatusTv'");
        target.payStatusTv = finder.castView(view, R.id.pay_status, "field 'payStatusTv'");
        view = finder.findRequiredView(source, R.id.delivery_status, "field 'deliveryStatusTv'");
        target.deliveryStatusTv = finder.castView(view, R.id.delivery_status, "field 'deliveryStatusTv'");
        view = finder.findRequiredView(source, R.id.yingfujine, "field 'yingfujineTv'");
        target.yingfujineTv = finder.castView(view, R.id.yingfujine, "field 'yingfujineTv'");
        view = finder.findRequiredView(source, R.id.zongji, "field 'zongjiTv'");
        target.zongjiTv = finder.castView(view, R.id.zongji, "field 'zongjiTv'");
        view = finder.findRequiredView(source, R.id.yifukuan, "field 'yifukuanTv'");
        target.yifukuanTv = finder.castView(view, R.id.yifukuan, "field 'yifukuanTv'");
        // The description names both the field and the click method, because this one view backs
        // both bindings.
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has
        // run, so a fast double tap calls btn1 only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Delegates to the activity, which picks its action from the button's
                        // current text.
                        target.btn1();
                    }
                });
    }

    /**
     * Drops the activity's references to the views; the click listener set in bind stays attached
     * to the button view itself.
     */
    @Override
    public void unbind(T target) {
        target.containerLayout = null;
        target.productIv = null;
        target.productNameTv = null;
        target.productNumTv = null;
        target.productAttrTv = null;
        target.productPriceTv = null;
        target.orderDateTv = null;
        target.orderNoTv = null;
        target.contactManTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.remarkTv = null;
        target.orderStatusTv = null;
        target.payStatusTv = null;
        target.deliveryStatusTv = null;
        target.yingfujineTv = null;
        target.zongjiTv = null;
        target.yifukuanTv = null;
        target.btn1 = null;
    }
}
