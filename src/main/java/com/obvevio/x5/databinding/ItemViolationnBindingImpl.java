/*
 * Binds a Violation to a list row of five text views and makes the whole row clickable. Setters
 * store the value, raise a bit in mDirtyFlags (0x1 position, 0x2 listener, 0x4 item, 0x8 full
 * refresh) and request a rebind. executeBindings takes and clears the bits and rewrites the texts
 * only when the item bit or the full-refresh bit is set. The click handler reads the current
 * listener, position and item when the row is tapped, so changing the position or listener needs
 * no view update.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViolationnBindingImpl extends ItemViolationnBinding  implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills six slots: slot 0 is the root ConstraintLayout, and the superclass
     * receives address, process, time, xw and xw2 from slots 2, 5, 4, 1 and 3.
     */
    public ItemViolationnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViolationnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so edits to a Violation after setObj show only once
        // setObj or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.process.setTag(null);
        this.time.setTag(null);
        this.xw.setTag(null);
        this.xw2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc text mask and is the only bit that attaches the row
                // click listener, so a full refresh does both.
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
        // Only ids 20, 31 and 44 belong to this layout; any other id, such as 33, returns false.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Violation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and listener bits trigger a pass but no view write, because their values
            // are read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Violation Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local observable fields are registered, so every field
        // change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits raised during this pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objWzdd = null;
        java.lang.String objCsmc = null;
        com.obvevio.x5.bean.Violation obj = mObj;
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        java.lang.String violationResult = null;
        java.lang.String objWzxw = null;
        java.lang.String objWzsj = null;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;

        // 0xc = item (0x4) | full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                    // read UtilsKt.getVehicleViolationResult(obj)
                    violationResult = com.obvevio.x5.utils.UtilsKt.getVehicleViolationResult(obj);

                // With a null item the four strings stay null, so those text views are cleared.
                if (obj != null) {
                    // read obj.wzdd
                    objWzdd = obj.getWzdd();
                    // read obj.csmc
                    objCsmc = obj.getCsmc();
                    // read obj.wzsj
                    objWzsj = obj.getWzsj();
                    // read obj.wzxw
                    objWzxw = obj.getWzxw();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Fields map to views as csmc to address, result to process, wzsj to time, wzxw to xw
            // and wzdd to xw2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, objCsmc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.process, violationResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objWzsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xw, objWzxw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xw2, objWzdd);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The whole row, not a child view, takes the click.
            this.mboundView0.setOnClickListener(mCallback190);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Violation obj = mObj;
        // position
        java.lang.Integer position = mPosition;

        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // -1 is passed as the view id because only the row is clickable; a null listener makes
            // the tap a no-op.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
