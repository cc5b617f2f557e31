/*
 * Binds DeliveryAddressViewHolder's six widgets (the edit and delete texts, the check image, and
 * the name, mobile and address texts) to their ids in the row layout, and clears them all in
 * unbind. bind takes each view from source through the finder and casts it to its field's type. A
 * missing id or a wrong view type stops binding with a message naming the field.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class DeliveryAddressViewHolder$$ViewBinder<T extends DeliveryAddressViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit, "field 'editTv'");
        target.editTv = finder.castView(view, R.id.edit, "field 'editTv'");
        // Here the delete id is cast to TextView, so this layout's delete view must be a text
        // view, unlike the shop-cart row where the same id is bound to an ImageView.
        view = finder.findRequiredView(source, R.id.delete, "field 'deleteTv'");
        target.deleteTv = finder.castView(view, R.id.delete, "field 'deleteTv'");
        view = finder.findRequiredView(source, R.id.box, "field 'boxIv'");
        target.boxIv = finder.castView(view, R.id.box, "field 'boxIv'");
        view = finder.findRequiredView(source, R.id.name, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.name, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.mobile, "field 'mobileTv'");
        target.mobileTv = finder.castView(view, R.id.mobile, "field 'mobileTv'");
        view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all six fields releases the row's views from the holder.
        target.editTv = null;
        target.deleteTv = null;
        target.boxIv = null;
        target.nameTv = null;
        target.mobileTv = null;
        target.addressTv = null;
    }
}
