/*
 * Connects three fields of ProductDetailFragment to views in its layout. bind looks up each view
 * by id, casts it to the field's type and stores it. unbind clears the same fields, so the
 * fragment keeps no view references after teardown.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ProductDetailFragment$$ViewBinder<T extends com.obvevio.x5.ui.fragment.ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field \'scrollview\'");
        target.scrollview = finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field \'scrollview\'");
        view = finder.findRequiredView(source, R.id.webview, "field \'mWebView\'");
        target.mWebView = finder.castView(view, R.id.webview, "field \'mWebView\'");
        view = finder.findRequiredView(source, R.id.layout, "field \'layout\'");
        target.layout = finder.castView(view, R.id.layout, "field \'layout\'");
    }

    @Override
    public void unbind(T target) {
        target.scrollview = null;
        target.mWebView = null;
        target.layout = null;
    }
}
