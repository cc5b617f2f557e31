/*
 * Butter Knife binder that finds the required R.id.webview view, casts it into mWebView, and
 * clears that field on unbind.
 */
package com.obvevio.x5.ui.fragment;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrowdfundingDetailFragment$$ViewBinder<T extends CrowdfundingDetailFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mWebView = finder.castView(
                finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview,
                "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
    }
}
