/*
 * Connects ItemShop's vip image and its shop name, address and phone texts to their row views by
 * id, casting each to the field's type, and clears all four fields in unbind. A missing id or an
 * incompatible view stops binding with a message naming the field.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ItemShop$$ViewBinder<T extends ItemShop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // vip must resolve to an ImageView to match vipIv.
        view = finder.findRequiredView(source, R.id.vip, "field 'vipIv'");
        target.vipIv = finder.castView(view, R.id.vip, "field 'vipIv'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'shopNameTv'");
        target.shopNameTv = finder.castView(view, R.id.shop_name, "field 'shopNameTv'");
        view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
        target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");
    }

    @Override
    public void unbind(T target) {
        target.vipIv = null;
        target.shopNameTv = null;
        target.addressTv = null;
        target.phoneTv = null;
    }
}
