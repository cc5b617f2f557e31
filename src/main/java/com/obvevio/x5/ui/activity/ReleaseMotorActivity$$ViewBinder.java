/*
 * Binds the views of ReleaseMotorActivity. For each field it looks up a required view by id inside
 * `source`, casts it to the field's type and stores it in the activity's package-visible field.
 * The product_brand, product_vehicle and save views also get click listeners that call `brand()`,
 * `vehicle()` and `save()` on the target. `unbind` clears the same fields that `bind` sets, so
 * `bind` must run before the activity reads any of them.
 */
package com.obvevio.x5.ui.activity;

import androidx.gridlayout.widget.GridLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.FlowLayout;

/**
 * The type bound `T extends ReleaseMotorActivity` lets `bind` write directly to the activity's
 * non-private fields. Any field renamed or made private in the activity must be changed here too.
 */
public class ReleaseMotorActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.ReleaseMotorActivity>
        implements ButterKnife.ViewBinder<T> {
    public ReleaseMotorActivity$$ViewBinder() {
    }

    /**
     * Each lookup passes a description naming the field, so Butter Knife's error for a missing id
     * says which field is affected. Every view here is required, so a layout without any one of
     * these ids stops binding at that lookup.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mGridLayout = (GridLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.gridlayout, "field \'mGridLayout\'"), R.id.gridlayout,
                        "field \'mGridLayout\'");
        target.productNameEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_name, "field \'productNameEt\'"), R.id.product_name,
                        "field \'productNameEt\'");
        target.productPointEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_value_point, "field \'productPointEt\'"), R.id.product_value_point,
                        "field \'productPointEt\'");
        // One lookup serves both the field and the click handler, which is why its description
        // names both. The local `view` is then reused for the next view that has a handler.
        View view = (View) finder.findRequiredView(source, R.id.product_brand, "field \'brandTv\' and method \'brand\'");
        target.brandTv = (TextView) finder.castView(view, R.id.product_brand, "field \'brandTv\'");
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive straight after one it
        // has just handled. This keeps a double tap from opening two picker dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.brand();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.product_vehicle, "field \'vehicleTv\' and method \'vehicle\'");
        target.vehicleTv = (TextView) finder.castView(view, R.id.product_vehicle, "field \'vehicleTv\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.vehicle();
            }
        });
        target.unitEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_unit, "field \'unitEt\'"), R.id.product_unit,
                        "field \'unitEt\'");
        target.storeNumEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_store_num, "field \'storeNumEt\'"), R.id.product_store_num,
                        "field \'storeNumEt\'");
        target.mRadioGroup = (RadioGroup) finder
                .castView((View) finder.findRequiredView(source, R.id.pay_method, "field \'mRadioGroup\'"), R.id.pay_method,
                        "field \'mRadioGroup\'");
        target.priceEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_price, "field \'priceEt\'"), R.id.product_price,
                        "field \'priceEt\'");
        target.dingjinEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_dingjin, "field \'dingjinEt\'"), R.id.product_dingjin,
                        "field \'dingjinEt\'");
        target.dingjinTv = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.product_dingjin_text, "field \'dingjinTv\'"), R.id.product_dingjin_text,
                        "field \'dingjinTv\'");
        target.setAttrBox = (CheckBox) finder
                .castView((View) finder.findRequiredView(source, R.id.if_set_product_attr, "field \'setAttrBox\'"), R.id.if_set_product_attr,
                        "field \'setAttrBox\'");
        // The field is typed as plain View, so the result of `findRequiredView` is stored with no
        // `castView` check.
        target.attrHeadView = (View) finder
                .findRequiredView(source, R.id.product_attr_layout, "field \'attrHeadView\'");
        target.colorTv = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.color_text, "field \'colorTv\'"), R.id.color_text,
                        "field \'colorTv\'");
        target.colorLayout = (FlowLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.color_layout, "field \'colorLayout\'"), R.id.color_layout,
                        "field \'colorLayout\'");
        view = (View) finder.findRequiredView(source, R.id.save, "field \'saveBtn\' and method \'save\'");
        target.saveBtn = (TextView) finder.castView(view, R.id.save, "field \'saveBtn\'");
        // The save handler is debounced like the pickers. `save()` also makes the button
        // unclickable while its request runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.save();
            }
        });
        target.productDesEt = (EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.product_des, "field \'productDesEt\'"), R.id.product_des,
                        "field \'productDesEt\'");
    }

    /**
     * Nulls all 17 view fields that `bind` assigned. The click listeners stay attached to the
     * views.
     */
    public void unbind(T target) {
        target.mGridLayout = null;
        target.productNameEt = null;
        target.productPointEt = null;
        target.brandTv = null;
        target.vehicleTv = null;
        target.unitEt = null;
        target.storeNumEt = null;
        target.mRadioGroup = null;
        target.priceEt = null;
        target.dingjinEt = null;
        target.dingjinTv = null;
        target.setAttrBox = null;
        target.attrHeadView = null;
        target.colorTv = null;
        target.colorLayout = null;
        target.saveBtn = null;
        target.productDesEt = null;
    }
}
