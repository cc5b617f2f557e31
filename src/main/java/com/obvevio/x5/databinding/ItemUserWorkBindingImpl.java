/*
 * Keeps a work row in step with its bound UserWork using a mask of pending-change bits. Setters
 * store a value, set a bit and request a rebind. executeBindings takes and clears the mask, then,
 * when the work or a full refresh is pending, loads photourl into iv, shows zpxh in the unexposed
 * text view and shows playIv only for type 1. A click on the root ConstraintLayout reaches
 * _internalCallbackOnClick through mCallback115 and forwards the current values to the listener.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserWorkBindingImpl extends ItemUserWorkBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Bit 0x1 is position, 0x2 listener, 0x4 work and 0x8 full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public ItemUserWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: 0 the root ConstraintLayout, 1 iv, 2 playIv and 3 a
        // TextView that has no public field and is held privately as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.playIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting discards earlier bits; 8 is enough because both view branches in
                // executeBindings test it.
                mDirtyFlags = 8L;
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
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.UserWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1, so the position affects no view and is read
            // only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.UserWork Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
            // Reading and zeroing under the lock lets a concurrent setter queue its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.UserWork obj = mObj;
        boolean objTypeInt1 = false;
        java.lang.String objPhotourl = null;
        int objTypeInt1VISIBLEGONE = 0;
        java.lang.String objZpxh = null;
        int objType = 0;

        // 0xc is the work bit plus the full-refresh bit; a mask of only 0x1 or 0x2 skips all view
        // updates.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null work leaves photourl and zpxh null and type 0, so the text is cleared and
                // the play icon is hidden.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.zpxh
                    objZpxh = obj.getZpxh();
                    // read obj.type
                    objType = obj.getType();
                }


                // read obj.type == 1
                objTypeInt1 = (objType) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(objTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (obj.type == 1) ? View.VISIBLE : View.GONE
                objTypeInt1VISIBLEGONE = ((objTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image helper receives the URL as read, which may be null.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.iv, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objZpxh);
            this.playIv.setVisibility(objTypeInt1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because the same mCallback115 instance handles
            // every click.
            this.mboundView0.setOnClickListener(mCallback115);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.UserWork obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // if listeners != null
        boolean listenersJavaLangObjectNull = false;
        // onItemClickListener != null
        listenersJavaLangObjectNull = (onItemClickListener) != (null);




        // A null listener drops the click. Otherwise the listener receives a fixed -1, the
        // position and the work, both possibly null.
        if (listenersJavaLangObjectNull) {


            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
