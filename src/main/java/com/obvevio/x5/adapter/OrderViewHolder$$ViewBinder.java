/*
 * Connects the ten views of an order card to OrderViewHolder's fields through ButterKnife,
 * including the LinearLayout that holds product rows, and releases them on unbind. bind must
 * complete before onBindView or onBindData runs, because both use these fields directly.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class OrderViewHolder$$ViewBinder<T extends OrderViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // This container is the one that onBindData inserts extra product rows into and trims on
        // each bind.
        view = finder.findRequiredView(source, R.id.item_layout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.item_layout, "field 'mLinearLayout'");

        // Each findRequiredView throws when the id isn't in source, and castView fails when the
        // view doesn't match the field's type. The quoted string names the field in either error.
        view = finder.findRequiredView(source, R.id.orderno, "field 'ordernoTv'");
        target.ordernoTv = finder.castView(view, R.id.orderno, "field 'ordernoTv'");

        view = finder.findRequiredView(source, R.id.status, "field 'statusTv'");
        target.statusTv = finder.castView(view, R.id.status, "field 'statusTv'");

        // The num, attr, product_name, price and image views show only the order's first product.
        view = finder.findRequiredView(source, R.id.num, "field 'productNumTv'");
        target.productNumTv = finder.castView(view, R.id.num, "field 'productNumTv'");

        view = finder.findRequiredView(source, R.id.attr, "field 'productAttrTv'");
        target.productAttrTv = finder.castView(view, R.id.attr, "field 'productAttrTv'");

        view = finder.findRequiredView(source, R.id.product_name, "field 'productNameTv'");
        target.productNameTv = finder.castView(view, R.id.product_name, "field 'productNameTv'");

        view = finder.findRequiredView(source, R.id.price, "field 'productPriceTv'");
        target.productPriceTv = finder.castView(view, R.id.price, "field 'productPriceTv'");

        view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");

        view = finder.findRequiredView(source, R.id.btn, "field 'btnTv'");
        target.btnTv = finder.castView(view, R.id.btn, "field 'btnTv'");
    }

    @Override
    public void unbind(T target) {

        // Every bound field, the container included, is set back to null here.
        target.mLinearLayout = null;
        target.ordernoTv = null;
        target.statusTv = null;
        target.productNumTv = null;
        target.productAttrTv = null;
        target.productNameTv = null;
        target.productPriceTv = null;
        target.mImageView = null;
        target.dateTv = null;
        target.btnTv = null;
    }
}
