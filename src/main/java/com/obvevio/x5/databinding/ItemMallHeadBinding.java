/*
 * Declares the typed view handle for the item_mall_head layout. It exposes a banner indicator, a
 * container and a ViewPager, and holds a MallTabFragment as its one bindable value. setObj is
 * abstract, so a subclass decides how the fragment reaches the views, and getObj returns the
 * stored value. The static inflate and bind overloads create the binding through ViewDataBinding
 * against item_mall_head. The non-deprecated overloads use DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class ItemMallHeadBinding extends ViewDataBinding {

    @NonNull
    public final com.obvevio.x5.widget.indicator.ProductBannerIndicator bannerIndicator;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The bound value is a fragment rather than a data record. It is null until setObj stores one.
     */
    @Bindable
    protected com.obvevio.x5.ui.mall.MallTabFragment mObj;

    protected ItemMallHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvevio.x5.widget.indicator.ProductBannerIndicator bannerIndicator
        , android.widget.LinearLayout container
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.container = container;
        this.viewPager = viewPager;
    }
    public abstract void setObj(@Nullable com.obvevio.x5.ui.mall.MallTabFragment Obj);
    @Nullable
    public com.obvevio.x5.ui.mall.MallTabFragment getObj() {
        return mObj;
    }
    /**
     * Inflates item_mall_head under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ItemMallHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMallHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMallHeadBinding)androidx.databinding.ViewDataBinding.<ItemMallHeadBinding>inflateInternal(inflater, R.layout.item_mall_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMallHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMallHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left unattached, so the caller must add the root view
        // itself.
        return (ItemMallHeadBinding)androidx.databinding.ViewDataBinding.<ItemMallHeadBinding>inflateInternal(inflater, R.layout.item_mall_head, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMallHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMallHeadBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated from item_mall_head.
        return (ItemMallHeadBinding)bind(bindingComponent, view, R.layout.item_mall_head);
    }
}
