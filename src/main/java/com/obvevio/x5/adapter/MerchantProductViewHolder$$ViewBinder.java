/*
 * Connects the six views of a merchant product row to MerchantProductViewHolder's fields through
 * ButterKnife, and clears them again on unbind. bind has to finish before the holder reads any
 * field, and after unbind every field is null until the next bind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantProductViewHolder$$ViewBinder<T extends MerchantProductViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // One local is reused for each lookup. findRequiredView throws when the id is missing from
        // source, castView fails on a type mismatch, and the quoted field name goes into either
        // error message.
        View view;
        view = finder.findRequiredView(source, R.id.product_image, "field 'iv'");
        target.iv = finder.castView(view, R.id.product_image, "field 'iv'");

        view = finder.findRequiredView(source, R.id.product_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.product_title, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.category, "field 'categoryTv'");
        target.categoryTv = finder.castView(view, R.id.category, "field 'categoryTv'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");

        view = finder.findRequiredView(source, R.id.modify, "field 'modifyTv'");
        target.modifyTv = finder.castView(view, R.id.modify, "field 'modifyTv'");

        view = finder.findRequiredView(source, R.id.delete, "field 'deleteTv'");
        target.deleteTv = finder.castView(view, R.id.delete, "field 'deleteTv'");
    }

    @Override
    public void unbind(T target) {

        // Each field set in bind is cleared here, which drops the holder's references to the row's
        // views.
        target.iv = null;
        target.titleTv = null;
        target.categoryTv = null;
        target.dateTv = null;
        target.modifyTv = null;
        target.deleteTv = null;
    }
}
