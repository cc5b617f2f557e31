/*
 * Binds a received-message row. None of its view content depends on the variables: the only pass
 * that touches views is the full refresh marked by 0x8. That pass styles the content text through
 * setConversationDrawable with true and attaches the click listener to image. The three setters
 * set bits 0x1, 0x2 and 0x4, but executeBindings tests only 0x8, so the rebinds they request write
 * nothing. The variables matter only when image is clicked, and _internalCallbackOnClick then
 * reads the current listener, position and message.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the callback listener interface so mCallback336 can call _internalCallbackOnClick
 * with source id 1.
 */
public class ItemConversationReceiveBindingImpl extends ItemConversationReceiveBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // timeTv and userPhoto are found by id at slots 3 and 4. content and image, at slots 1 and
        // 2, come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.timeTv, 3);
        sViewsWithIds.put(R.id.userPhoto, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener for image, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback336;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemConversationReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConversationReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags that were used to find these views.
        this.content.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which is the single bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the variable bits that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id changes nothing and returns false. A value of the wrong type for a known id
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((io.rong.imlib.model.Message) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit, notifies observers of the property id and
     * requests a rebind.
     */
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable io.rong.imlib.model.Message Obj) {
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

    /**
     * Takes and clears the bits under the lock. After construction, only a later invalidateAll
     * sets 0x8 again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        io.rong.imlib.model.Message obj = mObj;
        java.lang.Integer position = mPosition;

        if ((dirtyFlags & 0x8L) != 0) {

                // Passes true here, while the send row's binding passes false to the same call.
                com.obvevio.x5.utils.UtilsKt.setConversationDrawable(this.content, true);
            // The listener is attached once per full refresh. It reads the variables when clicked,
            // so later setter calls need no reattachment.
            this.image.setOnClickListener(mCallback336);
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
        // position
        java.lang.Integer position = mPosition;
        // obj
        io.rong.imlib.model.Message obj = mObj;



        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // If a listener is set, it receives R.id.image as the first argument plus the current
        // position and message, either of which may be null. If no listener is set, the click is
        // dropped.
        if (onItemClickListenerJavaLangObjectNull) {





            onItemClickListener.onItemClick(com.obvevio.x5.R.id.image, position, obj);
        }
    }
}
