/*
 * Concrete binding for a followed-car row. It tracks which inputs changed in a bit mask and, when
 * executeBindings runs, copies the car's photo URL, title and price into the views. Each setter
 * stores its value, sets one bit, notifies observers of that property and requests a rebind.
 * invalidateAll sets a separate bit that also attaches the row's click handler. A click on the
 * root layout comes back through _internalCallbackOnClick, which reads the current car and
 * position at click time and forwards them to the item listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemFollowCarsBindingImpl extends ItemFollowCarsBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the price-label view is looked up by its resource id, and it goes into slot 4 of
        // the five-slot bindings array that mapBindings fills. Slots 0 to 3 come from the bound
        // views of the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.follow_cars_item_txt_price, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty mask uses 0x1 for position, 0x2 for the listener, 0x4 for the car and 0x8 for a
     * full invalidation. The all-ones start value is replaced when the constructor ends with
     * invalidateAll.
     */
    public ItemFollowCarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowCarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.followCarsItemImage.setTag(null);
        this.followCarsItemName.setTag(null);
        this.followCarsItemPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The click listener created just above reports source id 1. This first full invalidation
        // lets the pending bind fill the views and attach that listener to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops earlier per-variable bits. Nothing is lost
                // because 0x8 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the one set during construction, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 31 and 44 dispatch to the position, listener and car setters. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.FollowCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch in executeBindings, so a new position redraws nothing. The
     * click callback reads the latest value directly.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Like the position, the listener is only read when a click arrives, so replacing it needs
        // no view update.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.FollowCar Obj) {
        // Bit 0x4 lies inside the 0xc mask, so a new car causes the image and both text views to
        // be rewritten on the next pass.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.FollowCar obj = mObj;
        java.lang.String objJiage = null;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;

        // Example: after setObj alone the mask is 0x4, and 0x4 & 0xc is non-zero, so the car's
        // fields are read. After setPosition alone the mask is 0x1, and every view block below is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null car all three strings stay null. Those nulls are still handed to the
                // image loader and the text setters below.
                if (obj != null) {
                    // read obj.jiage
                    objJiage = obj.getJiage();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.followCarsItemImage, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCarsItemName, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCarsItemPrice, objJiage);
        }
        // Only invalidateAll sets 0x8, so the root click listener is attached on a full
        // invalidation and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback159);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.obvevio.x5.bean.FollowCar obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {





            // The listener receives -1 as its first argument, together with the position and car
            // current at click time. If no listener is set, the click does nothing.
            onItemClickListener.onItemClick(-(1), position, obj);
        }
    }
}
