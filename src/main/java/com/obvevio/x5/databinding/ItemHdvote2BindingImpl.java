/*
 * Binds one HdVote to a row: its photourl goes to image through UtilsKt.loadImage and its title to
 * the title TextView. Taps on the row root and on tp become OnItemClick calls carrying a view id,
 * the position and the HdVote. Each of the three setters stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and updates only
 * what they cover. Position and listener never reach a view, because both click handlers read the
 * current fields at click time.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * One vote entry: picture and title from the HdVote; a tap reports -1, the vote button R.id.tp.
 */
public class ItemHdvote2BindingImpl extends ItemHdvote2Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHdvote2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, then 1 image, 2 title and 3 tp.
        // The last three are handed to the ItemHdvote2Binding constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHdvote2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback417 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback418 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the 0x8 bit, which both masks in executeBindings include. The
                // next pass therefore reloads image and title and installs both click listeners.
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
        // Ids 44, 20 and 31 are the ones the setters below pass to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type for a known id fails at its
        // cast.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.HdVote) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.HdVote Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position falls outside the 0x9 and 0x8 masks, so this rebind changes no view; the
            // next click simply reports the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
            mDirtyFlags = 0;
        }
        com.obvevio.x5.bean.HdVote obj = mObj;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;

        // Mask 0x9 means obj changed or everything was invalidated. Example: after setObj alone,
        // the flags are 0x1, so image and title update but the 0x8 listener step is skipped. With
        // a null obj, both strings stay null and are passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (obj != null) {
                // read obj.photourl
                objPhotourl = obj.getPhotourl();
                // read obj.title
                objTitle = obj.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        // Listeners are installed only on a full invalidate, which the constructor triggers, and
        // are not reinstalled on later data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback417);
            this.tp.setOnClickListener(mCallback418);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals so the null check and the call see the same listener even if
        // a setter runs in between. A null position is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.HdVote obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                // With no listener set, the click does nothing.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.HdVote obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.tp, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
