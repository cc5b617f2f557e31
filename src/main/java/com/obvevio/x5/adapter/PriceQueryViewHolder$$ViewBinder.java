/*
 * Attaches the five text views of a price query row to PriceQueryViewHolder's fields with
 * ButterKnife, and clears them on unbind. bind must run before onBindData, which reads all five
 * fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class PriceQueryViewHolder$$ViewBinder<T extends PriceQueryViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // A missing id or a view of the wrong type throws, and the quoted field name is put into
        // the error message.
        view = finder.findRequiredView(source, R.id.name, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.name, "field 'nameTv'");

        view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
        target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");

        view = finder.findRequiredView(source, R.id.address, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address, "field 'addressTv'");

        view = finder.findRequiredView(source, R.id.vehicle, "field 'vehicleTv'");
        target.vehicleTv = finder.castView(view, R.id.vehicle, "field 'vehicleTv'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    }

    @Override
    public void unbind(T target) {

        // Afterward the holder keeps no view references until it is bound again.
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.vehicleTv = null;
        target.dateTv = null;
    }
}
