/*
 * Shows a MotorNews item's add date and title2 in two text views and passes taps on the inner
 * itemLayout to BaseAdapter.OnItemClick with -1, the position and the obj. The bit order differs
 * from the other notice rows: listener is 0x1, obj 0x2, position 0x4 and full refresh 0x8, so the
 * view mask here is 0xa. Setters set bits under the instance lock and request a rebind, and
 * executeBindings consumes them.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.bean.MotorNews;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemNoticeNmwgfBindingImpl extends ItemNoticeNmwgfBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All four views are found through their tags, none by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * itemLayout is the only view that gets a click listener; rootLayout only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    // listeners
    private final View.OnClickListener mCallback2;

    /**
     * Every bit starts set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeNmwgfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 time text, 2 itemLayout, 3 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNoticeNmwgfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.nmwgfItemTime.setTag(null);
        this.nmwgfItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 is part of both masks, so the listener and both texts are set again.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids as the other notice rows, checked in a different order. An unknown id returns
        // false.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((MotorNews) variable);
        }
        else if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x1 is outside 0xa, so a new listener only marks the binding pending and is read on
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.MotorNews Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x2 is inside 0xa, so both texts are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position changes no view; it is read only when a tap is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set after this copy for the next pass.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objAdddate = null;
        com.obvevio.x5.bean.MotorNews obj = mObj;
        java.lang.String objTitle2 = null;
        java.lang.Integer position = mPosition;


        if ((dirtyFlags & 0xaL) != 0) {



                // With obj null both strings stay null, which clears the two texts.
                if (obj != null) {
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.title2
                    objTitle2 = obj.getTitle2();
                }
        }


        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh and kept across obj changes.
            this.itemLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title view gets title2 from the bean, not a plain title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nmwgfItemTime, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nmwgfItemTitle, objTitle2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.MotorNews obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // A null listener drops the tap. Otherwise -1 is sent with the position and obj read at
        // tap time.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
