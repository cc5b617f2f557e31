/*
 * Binds a delivery list row: one TextView shows the item's type name, and a tap on it is passed to
 * an item-click listener along with the row's object and position. Each setter stores its
 * variable, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only what changed. Taps reach
 * _internalCallbackOnClick through one OnClickListener, which reads the fields at tap time rather
 * than values captured at bind time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliverBindingImpl extends ItemDeliverBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 click listener, 0x2 obj, 0x4 position, 0x8 full rebind. The constructor's
     * invalidateAll replaces the -1 start value before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback203;

    public ItemDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns an array of length 1, with no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.deliverText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback203 is created, because the first executeBindings attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask in
                // executeBindings includes it: 0x8 & 0xa is non-zero, so the text is rebound too.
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
        // Any id other than these three returns false, so the caller can tell that the variable is
        // not part of this layout. A value of the wrong class throws at the cast.
        boolean variableSet = true;
        // variable ids: 31 onItemClickListener, 44 obj, 20 position
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.DeliveryListBean) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // executeBindings never reads the listener bit, because the click callback reads
        // mOnItemClickListener directly when tapped.
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.DeliveryListBean Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one synchronized block means a setter that runs
            // after this point sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.DeliveryListBean obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        java.lang.String objTypename = null;

        // 0xa covers obj (0x2) and full rebind (0x8), so a position-only change (0x4) leaves the
        // text alone. With a null obj, objTypename stays null and the text is set from null.
        if ((dirtyFlags & 0xaL) != 0) {
            objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                objTypename = obj.getTypename();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverText, objTypename);
        }
        // The listener is attached only on a full rebind, never on a data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deliverText.setOnClickListener(mCallback203);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.DeliveryListBean obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // With no listener the tap does nothing. Otherwise the listener gets -1 as its first
        // argument, plus the position and obj current at tap time, either of which may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
