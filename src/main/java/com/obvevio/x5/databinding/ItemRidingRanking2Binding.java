/*
 * Declares the typed binding for the second riding-ranking row layout. It holds the address, index
 * and username TextViews, the photo ImageView, and the bindable position, RidingRanking record and
 * item-click listener. The setters are abstract, so an implementing subclass decides how a new
 * value reaches the views; the getters only return the stored fields. Static factories inflate or
 * bind R.layout.item_riding_ranking2 and cast the result to this type.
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
import com.obvevio.x5.bean.RidingRanking;

public abstract class ItemRidingRanking2Binding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView index;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView username;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected RidingRanking mObj;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * Only stores the four views, which a subclass passes in this parameter order after locating
     * them; a mismatched order would put a view in the wrong field.
     */
    protected ItemRidingRanking2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView address,
            TextView index, ImageView photo, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.index = index;
        this.photo = photo;
        this.username = username;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    public RidingRanking getObj() {
        return mObj;
    }

    public abstract void setObj(@Nullable RidingRanking obj);

    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @NonNull
    public static ItemRidingRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null, and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRidingRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when it is false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<ItemRidingRanking2Binding>inflateInternal(inflater, R.layout.item_riding_ranking2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRidingRanking2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRidingRanking2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ItemRidingRanking2Binding>inflateInternal(inflater, R.layout.item_riding_ranking2, null, false, component);
    }

    public static ItemRidingRanking2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRidingRanking2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_riding_ranking2 layout, because the cast assumes
        // the binding found for it has this type.
        return (ItemRidingRanking2Binding)bind(component, view, R.layout.item_riding_ranking2);
    }
}
