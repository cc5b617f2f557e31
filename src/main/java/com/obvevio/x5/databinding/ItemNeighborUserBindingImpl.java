/*
 * Binds one user row. It stores a User, a click listener and a position, marks changes in a bit
 * mask, and on rebind writes the user's distance text, real name and circular photo. The
 * constructor maps five views, creates two click callbacks (1 for the row, 2 for the contact text)
 * and invalidates, so the first pass attaches them. Setters set their bit and request a rebind.
 * executeBindings clears the mask under the lock and reads the User only when obj or full
 * invalidation is pending. Clicks go through _internalCallbackOnClick, which forwards a view id or
 * -1, the position and the user to the listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Acts as the Listener for both click callbacks, which call back with their source id.
 */
public class ItemNeighborUserBindingImpl extends ItemNeighborUserBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all five slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;

    public ItemNeighborUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNeighborUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 1 become contractTv, distanceTv and photoIv. Zero local fields means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.contractTv.setTag(null);
        this.distanceTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the name TextView. It has no public field and is only written by
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The mask becomes 0x8, which passes both the listener test and the 0xc data test, so the
        // first pass writes null values and calls getDistance(null) if no user has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask, so pending setter bits are dropped. The 0x8 bit still
                // covers everything executeBindings writes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // BR ids: 20 = position, 31 = onItemClickListener, 44 = obj
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 20, 31 and 44. A mismatched type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 matches no test in executeBindings; the new position only matters when it is
        // read at click time.
        this.mPosition = Position;
        synchronized(this) {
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
    public void setObj(@Nullable com.obvevio.x5.bean.User Obj) {
        // Bit 0x4 lies within 0xc, so even a null user triggers a full rewrite of distance, name
        // and photo.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String obJJuli = null;
        com.obvevio.x5.bean.User obj = mObj;
        java.lang.String obJUserface = null;
        java.lang.String obJJuliJavaLangStringJuli = null;
        java.lang.String obJRealname = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null user leaves juli, realname and userface null, so the views are cleared
                // instead of showing the previous user.
                if (obj != null) {
                    // read obj.juli
                    obJJuli = obj.getJuli();
                    // read obj.realname
                    obJRealname = obj.getRealname();
                    // read obj.userface
                    obJUserface = obj.getUserface();
                }


                // read UtilsKt.getDistance(obJJuli)
                obJJuliJavaLangStringJuli = com.obvevio.x5.utils.UtilsKt.getDistance(obJJuli);
        }
        // The listeners are bound only on full invalidation (mask 0x8). For example, after setObj
        // alone the mask is 0x4, and 0x4 & 0x8 = 0, so they are left untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contractTv.setOnClickListener(mCallback41);
            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, obJJuliJavaLangStringJuli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obJRealname);
            // The user's image is drawn through loadCircleImage.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photoIv, obJUserface);
        }
    }
    /**
     * Each case copies the listener, user and position to locals before the null check, so the
     * checked listener is the one that gets called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.User obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // -1 marks a tap on the whole row.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.User obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // Passes contractTv's id so the listener can tell the contact tap apart from a
                    // row tap.
                    onItemClickListener.onItemClick(R.id.contractTv, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
