/*
 * Holds the four views of the item_notice layout (content, count, image and title) together with a
 * Notice, a click callback and a list position as bindable values. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_notice and casts the result
 * to this type. The setters are abstract so that a subclass can flag changes and rebind; the
 * getters return the stored fields.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Notice;
import com.obvevio.x5.utils.TagText;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeItemContent;
    /**
     * The count view is a TagText rather than a plain TextView, so the layout has to declare that
     * type for this field.
     */
    @NonNull
    public final TagText noticeItemCount;
    @NonNull
    public final ImageView noticeItemImage;
    @NonNull
    public final TextView noticeItemTitle;
    /**
     * The current notice; it stays null until setObj is called.
     */
    @Bindable
    protected Notice mObj;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * This is a boxed Integer, so it reads null until setPosition runs.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Takes views that the subclass has already found, in the same order as the fields.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView noticeItemContent, TagText noticeItemCount, ImageView noticeItemImage,
                                TextView noticeItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeItemContent = noticeItemContent;
        this.noticeItemCount = noticeItemCount;
        this.noticeItemImage = noticeItemImage;
        this.noticeItemTitle = noticeItemTitle;
    }

    public abstract void setObj(@Nullable Notice newObj);

    @Nullable
    public Notice getObj() {
        return mObj;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root,
                attachToRoot, component);
    }

    /**
     * No parent is used, so the root view gets no layout parameters from a parent.
     */
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false,
                component);
    }

    /**
     * For a view already inflated from item_notice; it uses the default component.
     */
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticeBinding) bind(component, view, R.layout.item_notice);
    }
}
