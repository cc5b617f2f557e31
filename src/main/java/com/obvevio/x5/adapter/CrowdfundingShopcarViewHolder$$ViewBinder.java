/*
 * Wires the nine widget fields of CrowdfundingShopcarViewHolder to views in a row layout and
 * releases them again. bind looks up each id in source through the finder, casts the found view to
 * the field's declared type and stores it on the target. unbind sets the same nine fields back to
 * null, so the fields hold views only between a bind and the next unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrowdfundingShopcarViewHolder$$ViewBinder<T extends CrowdfundingShopcarViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the id, so
        // a removed or renamed view shows up at bind time rather than as a later null. The single
        // local view is reused for every lookup.
        view = finder.findRequiredView(source, R.id.box, "field 'mCheckBox'");
        // R.id.box is cast to ImageView because the target field is declared as an ImageView, so
        // the layout's view must be compatible with that type or castView fails.
        target.mCheckBox = finder.castView(view, R.id.box, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'shopNameTv'");
        target.shopNameTv = finder.castView(view, R.id.shop_name, "field 'shopNameTv'");
        view = finder.findRequiredView(source, R.id.product_image, "field 'productIv'");
        target.productIv = finder.castView(view, R.id.product_image, "field 'productIv'");
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitleTv'");
        target.productTitleTv = finder.castView(view, R.id.product_title, "field 'productTitleTv'");
        view = finder.findRequiredView(source, R.id.num, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num, "field 'numTv'");
        view = finder.findRequiredView(source, R.id.delete, "field 'deleteIv'");
        target.deleteIv = finder.castView(view, R.id.delete, "field 'deleteIv'");
        view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoneyTv'");
        target.totalMoneyTv = finder.castView(view, R.id.total_money, "field 'totalMoneyTv'");
        view = finder.findRequiredView(source, R.id.total_dingjin, "field 'totalDingjinTv'");
        target.totalDingjinTv = finder.castView(view, R.id.total_dingjin, "field 'totalDingjinTv'");
        view = finder.findRequiredView(source, R.id.price, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price, "field 'priceTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the inflated views, and any code
        // touching these fields after unbind sees null.
        target.mCheckBox = null;
        target.shopNameTv = null;
        target.productIv = null;
        target.productTitleTv = null;
        target.numTv = null;
        target.deleteIv = null;
        target.totalMoneyTv = null;
        target.totalDingjinTv = null;
        target.priceTv = null;
    }
}
