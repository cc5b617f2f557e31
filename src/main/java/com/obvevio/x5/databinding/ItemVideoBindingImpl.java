/*
 * Binds a Video to a card item: an image and three text views come from the video's getters, and a
 * click on the card forwards to an item-click listener with the current position and video.
 * Setters set bits in a shared dirty mask and request a rebind. executeBindings consumes the mask
 * and refreshes only the parts whose bits are set. The click handler reads the listener, position
 * and video at tap time, so changing them never needs the listener re-attached.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoBindingImpl extends ItemVideoBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is mapped by id and all five slots are filled from the layout's binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback195;

    /**
     * Five slots: the root card at 0, the image at 1 and three text views at 2 to 4.
     */
    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the setters use 0x1 for the listener, 0x2 for obj
                // and 0x4 for position.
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
        // Routes each variable id to its typed setter and returns false for ids this layout does
        // not declare.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Video) variable);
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
        // The listener bit is in no executeBindings mask; the click handler reads the field
        // directly.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Video Obj) {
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
        // Position likewise only reaches the click handler, so this bit redraws nothing.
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
        // The mask is taken and cleared under the lock, so a setter racing with this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objPhotourl = null;
        java.lang.String objDianzan = null;
        java.lang.String objHits = null;
        java.lang.String objZpxh = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Video obj = mObj;
        java.lang.Integer position = mPosition;

        // 0xa is the obj bit or the full-rebind bit. Example: setObj alone leaves 0x2, and 0x2 &
        // 0xa is 0x2, so the image and texts update; setPosition alone leaves 0x4, and 0x4 & 0xa
        // is 0, so nothing is redrawn.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null obj all four values stay null and are still applied to the views
                // below.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.zpxh
                    objZpxh = obj.getZpxh();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objDianzan);
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objHits);
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objZpxh);
        }
        // The card's click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target onclick
            this.mboundView0.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Video obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // Nothing happens if no listener is set, while position and obj are forwarded even when
        // null.
        if (onItemClickListenerJavaLangObjectNull) {


            // Passes -1 as the first argument, followed by the position and video read when the
            // tap arrived.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
