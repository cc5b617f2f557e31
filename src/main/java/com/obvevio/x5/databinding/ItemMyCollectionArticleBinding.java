/*
 * Holds the view handles and bindable state for one collected-article row, plus the static entry
 * points that inflate the item_my_collection_article layout or attach to a view already inflated
 * from it. The constructor receives views already located by the subclass, so each public field is
 * set once. The three setters are abstract: a subclass must store the value and schedule the view
 * update. The getters here return the stored value, which is null until set. Every inflate and
 * bind overload ends in a ViewDataBinding helper with the same layout id.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyCollectionArticleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemCollectionDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCollectionDateLayout;
    @NonNull
    public final android.widget.ImageView itemCollectionImage;
    /**
     * The image's container. The concrete binding gives it its own click callback, separate from
     * the row's, so a tap on it reports a different code.
     */
    @NonNull
    public final android.widget.FrameLayout itemCollectionImageLayout;
    @NonNull
    public final android.widget.TextView itemCollectionMonth;
    @NonNull
    public final android.widget.TextView itemCollectionStr;
    @NonNull
    public final android.widget.TextView itemCollectionTitle;
    @NonNull
    public final android.widget.RelativeLayout myCollectionList;
    /**
     * Written by the subclass setters and read by its executeBindings and click handler.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected com.obvevio.x5.bean.CollectionArticle mObj;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the article
     * subclass passes 0.
     */
    protected ItemMyCollectionArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemCollectionDate
        , androidx.constraintlayout.widget.ConstraintLayout itemCollectionDateLayout
        , android.widget.ImageView itemCollectionImage
        , android.widget.FrameLayout itemCollectionImageLayout
        , android.widget.TextView itemCollectionMonth
        , android.widget.TextView itemCollectionStr
        , android.widget.TextView itemCollectionTitle
        , android.widget.RelativeLayout myCollectionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCollectionDate = itemCollectionDate;
        this.itemCollectionDateLayout = itemCollectionDateLayout;
        this.itemCollectionImage = itemCollectionImage;
        this.itemCollectionImageLayout = itemCollectionImageLayout;
        this.itemCollectionMonth = itemCollectionMonth;
        this.itemCollectionStr = itemCollectionStr;
        this.itemCollectionTitle = itemCollectionTitle;
        this.myCollectionList = myCollectionList;
    }
    /**
     * Implementations are expected to store the value and mark the binding dirty so the row
     * refreshes.
     */
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClick);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setObj(@Nullable com.obvevio.x5.bean.CollectionArticle Obj);
    @Nullable
    public com.obvevio.x5.bean.CollectionArticle getObj() {
        return mObj;
    }
    /**
     * Supplies the default component from DataBindingUtil. The four-argument overload does the
     * actual inflation.
     */
    @NonNull
    public static ItemMyCollectionArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyCollectionArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library build the concrete binding registered for this
        // layout.
        return androidx.databinding.ViewDataBinding.<ItemMyCollectionArticleBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_my_collection_article, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyCollectionArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyCollectionArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return androidx.databinding.ViewDataBinding.<ItemMyCollectionArticleBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_my_collection_article, null, false, component);
    }
    @NonNull
    public static ItemMyCollectionArticleBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, for example one handed back by a recycled
        // list holder.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyCollectionArticleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMyCollectionArticleBinding)bind(component, view, com.obvevio.x5.R.layout.item_my_collection_article);
    }
}
