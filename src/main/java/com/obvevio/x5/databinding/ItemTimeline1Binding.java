package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the item_timeline1 layout, holding its views and three variables. A subclass
 * implements the setters and must mark its dirty flags so a change reaches the views.
 */
abstract public class ItemTimeline1Binding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView motorName;
    @NonNull
    public final android.widget.TextView praise;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.ImageView userPhoto;
    @NonNull
    public final android.widget.TextView viewAndPraiseNum;
    // variables
    @Bindable
    protected com.obvevio.x5.bean.Timeline mObj;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * The parameter order is fixed: the subclass passes views from its bindings array in exactly
     * this order. A mismatch yields the wrong view or a ClassCastException. localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ItemTimeline1Binding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.TextView comment
        , android.widget.TextView content
        , android.widget.ImageView img
        , android.view.View line
        , android.widget.TextView motorName
        , android.widget.TextView praise
        , android.widget.TextView share
        , android.widget.TextView time
        , android.widget.TextView userName
        , android.widget.ImageView userPhoto
        , android.widget.TextView viewAndPraiseNum
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.comment = comment;
        this.content = content;
        this.img = img;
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
     * Each getter returns the last value set, and null before the first set.
     */
    public abstract void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj);
    @Nullable
    public com.obvevio.x5.bean.Timeline getObj() {
        return mObj;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    /**
     * Inflates the view hierarchy using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group used to inflate the hierarchy. It's also
     *     the parent of the inflated view hierarchy.
     * @param attachToRoot Whether the inflated hierarchy should be attached
     *     to the root parameter during inflation.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    public static ItemTimeline1Binding inflate(
            android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group used to inflate the hierarchy.
     * @param attachToRoot Whether the inflated hierarchy should be attached
     *     to the root parameter during inflation.
     * @param bindingComponent The binding component responsible for
     *     instantiating Binding classes.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    @Deprecated
    public static ItemTimeline1Binding inflate(
            android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal builds the binding registered for
        // item_timeline1.
        return (ItemTimeline1Binding)ViewDataBinding.<ItemTimeline1Binding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_timeline1,
                    root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy without a parent, using the default
     * binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    public static ItemTimeline1Binding inflate(
            android.view.LayoutInflater inflater) {
        return inflate(inflater,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy without a parent, using the given
     * binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component responsible for
     *     instantiating Binding classes.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    @Deprecated
    public static ItemTimeline1Binding inflate(
            android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated with no parent and never attached; the caller must add the root view itself.
        return (ItemTimeline1Binding)ViewDataBinding.<ItemTimeline1Binding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_timeline1,
                    null, false, bindingComponent);
    }
    /**
     * Binds a view hierarchy using the given binding component.
     *
     * @param view The root view of the hierarchy to be bound.
     * @param bindingComponent The binding component responsible for
     *     instantiating Binding classes.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    @Deprecated
    public static ItemTimeline1Binding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an item_timeline1 hierarchy; the cast depends on that
        // layout id.
        return (ItemTimeline1Binding)bind(bindingComponent, view, com.obvevio.x5.R.layout.item_timeline1);
    }
    /**
     * Binds a view hierarchy in the {@code root} to a new instance of
     * {@link ItemTimeline1Binding} using the default component.
     *
     * @param root The root view of the hierarchy to be bound.
     * @return The bound ItemTimeline1Binding instance.
     */
    @NonNull
    public static ItemTimeline1Binding bind(
            @NonNull View root) {
        // Same as the two-argument bind, with the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
