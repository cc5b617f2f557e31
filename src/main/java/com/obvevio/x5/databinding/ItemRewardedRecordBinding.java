/*
 * Declares the typed binding for the rewarded-record row layout. It holds the two TextViews
 * jiangxiang and title, the bindable record, position and item-click listener, and static
 * factories that inflate or bind R.layout.item_rewarded_record. The setters are abstract, so
 * change tracking and view updates belong to the subclass that implements them. The getters here
 * just return whatever that subclass last stored.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.RewardedRecord;

public abstract class ItemRewardedRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView jiangxiang;
    @NonNull
    public final TextView title;
    @Bindable
    protected RewardedRecord mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The views arrive already located, so this constructor only stores them. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ItemRewardedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView jiangxiang,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jiangxiang = jiangxiang;
        this.title = title;
    }

    public RewardedRecord getObj() {
        return mObj;
    }

    /**
     * The implementation decides whether a new value schedules a view update; the getters in this
     * type never do.
     */
    public abstract void setObj(@Nullable RewardedRecord obj);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @NonNull
    public static ItemRewardedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null, and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when it is false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<ItemRewardedRecordBinding>inflateInternal(inflater, R.layout.item_rewarded_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRewardedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRewardedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without a parent's layout
        // parameters and is not attached anywhere.
        return ViewDataBinding.<ItemRewardedRecordBinding>inflateInternal(inflater, R.layout.item_rewarded_record, null, false, component);
    }

    public static ItemRewardedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewardedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from item_rewarded_record, because the
        // cast assumes the binding found for it has this type.
        return (ItemRewardedRecordBinding)bind(component, view, R.layout.item_rewarded_record);
    }
}
