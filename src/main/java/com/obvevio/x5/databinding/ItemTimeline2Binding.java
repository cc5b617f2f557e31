/*
 * Declares the views and bindable variables of the item_timeline2 layout, which has three
 * SquareImageView images, image1 to image3, beside the same text and photo views that the other
 * timeline item fills. A subclass supplies the three setters, while the getters here only return
 * the stored fields. The static inflate and bind helpers all go through ViewDataBinding with
 * R.layout.item_timeline2, using the default binding component unless one is passed.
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
import com.obvevio.x5.bean.Timeline;
import com.obvevio.x5.widget.SquareImageView;

/**
 * Holds the view references and variable storage; the dirty-bit tracking and view updates live in
 * a subclass.
 */
public abstract class ItemTimeline2Binding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView content;
    @NonNull
    public final SquareImageView image1;
    @NonNull
    public final SquareImageView image2;
    @NonNull
    public final SquareImageView image3;
    @NonNull
    public final View line;
    @NonNull
    public final TextView motorName;
    @NonNull
    public final TextView praise;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final TextView viewAndPraiseNum;
    /**
     * These fields are protected so that subclass setters can assign them before requesting a
     * rebind.
     */
    @Bindable
    protected Timeline mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The views arrive already cast, in the order the subclass lists them; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ItemTimeline2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView comment, TextView content, SquareImageView image1, SquareImageView image2, SquareImageView image3, View line, TextView motorName, TextView praise, TextView share, TextView time, TextView userName, ImageView userPhoto, TextView viewAndPraiseNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.content = content;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.line = line;
        this.motorName = motorName;
        this.praise = praise;
        this.share = share;
        this.time = time;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.viewAndPraiseNum = viewAndPraiseNum;
    }

    /**
     * Setters are abstract because updating views is left to the subclass.
     */
    public abstract void setObj(Timeline obj);

    public Timeline getObj() {
        return mObj;
    }

    public abstract void setPosition(Integer Position);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(BaseAdapter.OnItemClick onItemClickListener);

    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemTimeline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTimeline2Binding>inflateInternal(inflater, R.layout.item_timeline2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeline2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeline2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return ViewDataBinding.<ItemTimeline2Binding>inflateInternal(inflater, R.layout.item_timeline2, null, false, component);
    }

    public static ItemTimeline2Binding bind(@NonNull View view) {
        // This binds to a view that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeline2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, with R.layout.item_timeline2 naming the layout being
        // bound.
        return (ItemTimeline2Binding)bind(component, view, R.layout.item_timeline2);
    }
}
