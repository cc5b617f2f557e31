package com.obvevio.x5.lib;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;

/**
 * Screen whose layout (getLayoutRes) is data-bound: setting the content binds it to dataBinding,
 * with this screen as the layout's activity variable, and onCreate then calls initView.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    public B dataBinding;

    public B getDataBinding() {
        return dataBinding;
    }

    @Override
    protected abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup content = findViewById(android.R.id.content);
        dataBinding = DataBindingUtil.bind(content.getChildAt(0));
        dataBinding.setLifecycleOwner(this);
        dataBinding.setVariable(BR.activity, this);
    }

    /**
     * Where a subclass sets up the screen, once its content is bound. Subclasses call super first.
     */
    protected void initView(Bundle savedInstanceState) {
    }
}
