/*
 * Binds a User to a row with a root LinearLayout, a TextView showing the username and a Button.
 * Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock, refreshes the username when obj changed or after
 * a full invalidation, and attaches two click callbacks on a full invalidation.
 * _internalCallbackOnClick tells the two sources apart: the button passes R.id.btn and the row
 * passes -1, each along with the current position and User.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemUserBindingImpl extends ItemUserBinding implements  OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The two callbacks are built with source ids 2 and 1. _internalCallbackOnClick switches on
     * those same ids to know whether the button or the row was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 3, mapBindings fills a three-slot array: index 0 is the LinearLayout
        // root, index 1 the username TextView and index 2 the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 2);
        mCallback200 = new OnClickListener(this, 1);
        // The initial full invalidation attaches both callbacks and sets the username text, which
        // is null while obj is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x8, which is in every mask executeBindings
                // checks, so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 44 and 20 select the three setters. Any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.User) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // OR-ing lets bits from several setters called before one pass accumulate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.User Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock sends a bit set by a concurrent setter to the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.User obj = mObj;
        java.lang.Integer position = mPosition;
        java.lang.String objUsername = null;

        // 0xa is 0x2 | 0x8. setObj gives 0x2 & 0xa != 0, so the username is read;
        // setOnItemClickListener alone gives 0x1 & 0xa = 0, so no text work is done.
        if ((dirtyFlags & 0xaL) != 0) {



                if (obj != null) {
                    // read obj.username
                    objUsername = obj.getUsername();
                }
        }
        // Both listeners are attached only on full invalidation since the callback instances never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn.setOnClickListener(mCallback201);
            this.mboundView0.setOnClickListener(mCallback200);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objUsername);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Read at click time, so values set after the last rebind still reach the listener.
            com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
            com.obvevio.x5.bean.User obj = mObj;
            java.lang.Integer position = mPosition;
            // onItemClickListener != null
            boolean onItemClickListenerJavaLangObjectNull = false;
            onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // Source id 2 is the button and id 1 is the row root. An unknown id matches no case and
        // does nothing.
        switch(sourceId) {
            case 2: {

                if (onItemClickListenerJavaLangObjectNull) {




                    // Passing R.id.btn rather than -1 lets the receiver tell a button click from a
                    // click on the row.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.btn, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
