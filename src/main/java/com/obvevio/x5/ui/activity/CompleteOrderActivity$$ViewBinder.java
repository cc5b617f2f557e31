/*
 * Connects CompleteOrderActivity to its layout. bind looks up each required view by id, casts the
 * radio group and the two price labels to their widget types, and keeps product_layout and
 * invoice_radio_group_layout as plain views. The confirm button gets a debouncing click listener
 * that calls target.confirm(). unbind nulls the five view fields but leaves that listener on the
 * button.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

public class CompleteOrderActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.CompleteOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_layout, "field 'productLayout'");
        target.productLayout = view;
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.invoice_radio_group_layout, "field 'invoiceView'");
        target.invoiceView = view;
        view = finder.findRequiredView(source, R.id.total_price, "field 'totalPriceTv'");
        target.totalPriceTv = (TextView) finder.castView(view, R.id.total_price, "field 'totalPriceTv'");
        view = finder.findRequiredView(source, R.id.dingjin, "field 'dingjinTv'");
        target.dingjinTv = (TextView) finder.castView(view, R.id.dingjin, "field 'dingjinTv'");
        view = finder.findRequiredView(source, R.id.confirm, "method 'confirm'");
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one, so a quick double tap calls confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.confirm();
          }
        });
    }

    @Override public void unbind(T target) {
        target.productLayout = null;
        target.mRadioGroup = null;
        target.invoiceView = null;
        target.totalPriceTv = null;
        target.dingjinTv = null;
    }
}
