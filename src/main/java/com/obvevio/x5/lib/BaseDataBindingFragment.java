/*
 * Inflates the layout through data binding instead of BaseFragment's plain inflation, so the
 * binding exists before BaseFragment's onViewCreated runs initView.
 */
package com.obvevio.x5.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fragment whose layout (getLayoutResId) is data-bound; dataBinding holds the binding of its view.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends BaseFragment {

    /**
     * Null until onCreateView runs; set again each time the view is recreated.
     */
    public B dataBinding;

    public B getDataBinding() {
        return dataBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, since the fragment manager adds the returned root
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return dataBinding.getRoot();
    }
}
