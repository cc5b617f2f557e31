/*
 * Declares the view references and bindable variables for the drive promotion row, plus the static
 * ways to get a binding for R.layout.item_drive_promotion. A subclass implements the three setters
 * and must store each value in the matching protected field, since the getters here return those
 * fields unchanged. The inflate overloads go through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.CollectionArticle;

public abstract class ItemDrivePromotionBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView itemDriveDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemDriveDateLayout;
    @NonNull
    public final android.widget.TextView itemDriveDelete;
    @NonNull
    public final android.widget.TextView itemDriveEdit;
    @NonNull
    public final android.widget.TextView itemDriveMonth;
    @NonNull
    public final android.widget.TextView itemDriveStr;
    @NonNull
    public final android.widget.TextView itemDriveTitle;
    @Bindable
    protected CollectionArticle mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;

    protected ItemDrivePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView itemDriveDate, androidx.constraintlayout.widget.ConstraintLayout itemDriveDateLayout,
        android.widget.TextView itemDriveDelete, android.widget.TextView itemDriveEdit,
        android.widget.TextView itemDriveMonth, android.widget.TextView itemDriveStr,
        android.widget.TextView itemDriveTitle) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDriveDate = itemDriveDate;
        this.itemDriveDateLayout = itemDriveDateLayout;
        this.itemDriveDelete = itemDriveDelete;
        this.itemDriveEdit = itemDriveEdit;
        this.itemDriveMonth = itemDriveMonth;
        this.itemDriveStr = itemDriveStr;
        this.itemDriveTitle = itemDriveTitle;
    }

    public abstract void setObj(@Nullable CollectionArticle obj);

    @Nullable
    public CollectionArticle getObj() {
        return mObj;
    }
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);

    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemDrivePromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater: with attachToRoot true the row is added to root, otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrivePromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDrivePromotionBinding>inflateInternal(inflater, R.layout.item_drive_promotion, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDrivePromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDrivePromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the row comes back detached and
        // gets no layout parameters from a parent.
        return ViewDataBinding.<ItemDrivePromotionBinding>inflateInternal(inflater, R.layout.item_drive_promotion, null, false, component);
    }
    public static ItemDrivePromotionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDrivePromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for this layout id, so the view must be the root of
        // item_drive_promotion for the cast to hold.
        return (ItemDrivePromotionBinding)bind(component, view, R.layout.item_drive_promotion);
    }
}
