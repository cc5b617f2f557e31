/*
 * Wires MerchantOrderViewHolder's nine widgets to their row views: the order number, status,
 * product count, image, three amount texts, date and action button. It nulls them again in unbind.
 * bind reads each id from source through the finder and casts the view to the field's type, so a
 * layout missing an id or holding an incompatible view stops with a message naming the field.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantOrderViewHolder$$ViewBinder<T extends MerchantOrderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.orderno, "field 'ordernoTv'");
        target.ordernoTv = finder.castView(view, R.id.orderno, "field 'ordernoTv'");
        view = finder.findRequiredView(source, R.id.status, "field 'statusTv'");
        target.statusTv = finder.castView(view, R.id.status, "field 'statusTv'");
        view = finder.findRequiredView(source, R.id.product_num, "field 'productNumTv'");
        target.productNumTv = finder.castView(view, R.id.product_num, "field 'productNumTv'");
        view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.yingfujine, "field 'yingfujineTv'");
        target.yingfujineTv = finder.castView(view, R.id.yingfujine, "field 'yingfujineTv'");
        view = finder.findRequiredView(source, R.id.yishoujine, "field 'yishoujineTv'");
        target.yishoujineTv = finder.castView(view, R.id.yishoujine, "field 'yishoujineTv'");
        view = finder.findRequiredView(source, R.id.zongji, "field 'zongjiTv'");
        target.zongjiTv = finder.castView(view, R.id.zongji, "field 'zongjiTv'");
        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
        // btn is cast to TextView, so the layout's button must be a TextView or a subclass of it.
        view = finder.findRequiredView(source, R.id.btn, "field 'btnTv'");
        target.btnTv = finder.castView(view, R.id.btn, "field 'btnTv'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the same nine fields that bind set, leaving the holder with no view
        // references.
        target.ordernoTv = null;
        target.statusTv = null;
        target.productNumTv = null;
        target.mImageView = null;
        target.yingfujineTv = null;
        target.yishoujineTv = null;
        target.zongjiTv = null;
        target.dateTv = null;
        target.btnTv = null;
    }
}
