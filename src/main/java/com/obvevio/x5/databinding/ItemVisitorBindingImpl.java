/*
 * Binds a FollowUser row by recording changed variables as bits in mDirtyFlags and applying them
 * in executeBindings when the scheduled rebind runs. Each setter stores its value, sets its bit,
 * notifies observers and requests a rebind; executeBindings snapshots and clears the bits under
 * the lock, then touches only the views whose inputs changed. A click on the root layout goes
 * through mCallback225 into _internalCallbackOnClick, which reads the listener, position and user
 * at click time rather than at bind time.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvevio.x5.utils.UtilsKt;

/**
 * Serves as the Listener of the click callback it creates, so row clicks arrive in
 * _internalCallbackOnClick.
 */
public class ItemVisitorBindingImpl extends ItemVisitorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: this layout has no includes and no views mapped by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root in the first full bind; 1 is the
     * sourceId it reports back on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 obj, 0x8 full refresh. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots to map: 0 the root layout, 1 the image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.followUsersItemImage.setTag(null);
        this.followUsersItemName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback225 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The first pass runs with every variable null, so the image loads null and the name comes
        // from formatRealName(0, null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices: 0x8 falls inside every mask executeBindings tests, so
                // it alone refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll ran and executeBindings
            // has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 31 and 44 route to setPosition, setOnItemClickListener and setObj; any other id
        // returns false so the caller learns this layout lacks that variable. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.FollowUser) variable);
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
            // No mask in executeBindings includes 0x1; position only matters when the row is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Like position, the listener updates no view, because the click callback reads it
            // when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.FollowUser Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 lies in mask 0xc, so a new user reloads the avatar and the name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the setters' lock, so a change made during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.FollowUser obj = mObj;

        int objUserid = 0;
        java.lang.String objRealname = null;
        java.lang.String objUserface = null;
        java.lang.String objStrFormatRealNameObjUseridObjRealname = null;

        // Runs for a new obj or a full refresh. Example: a user with userid 7 gives
        // formatRealName(7, realname) for the text; with obj null the call gets 0 and null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (obj != null) {
                    // read obj.userid
                    objUserid = obj.getUserid();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.userface
                    objUserface = obj.getUserface();
                }


                // read UtilsKt.formatRealName(obj.userid, obj.realname)
                objStrFormatRealNameObjUseridObjRealname = UtilsKt.formatRealName(objUserid, objRealname);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.followUsersItemImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUsersItemName, objStrFormatRealNameObjUseridObjRealname);

        }
        // Only a full refresh attaches the listener; it never needs reattaching because the
        // callback reads current variables at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback225);
        }
    }
    /**
     * sourceId is ignored since this binding creates a single callback; the fields are copied to
     * locals so one click works on one consistent set of values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.FollowUser obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // With no listener set the click is dropped; otherwise it receives 0 first, then the
        // position and user, either of which may be null.
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(0, position, obj);
        }
    }
}
