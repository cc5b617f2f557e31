/*
 * Concrete binding for a followed-user row. Setters mark bits in a dirty mask and request a
 * rebind, and executeBindings turns the current FollowUser into a circular avatar, a formatted
 * name and a follow label whose text depends on the user's follow flag. Two click listeners, with
 * source ids 1 and 2, are attached to the avatar and the follow label during a full invalidation.
 * Both route into _internalCallbackOnClick, which tells them apart by source id. It passes a
 * different first argument for each to the item listener, while sharing the position and user read
 * at click time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemFollowUsersBindingImpl extends ItemFollowUsersBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All four slots of the bindings array come from the bound
        // views of the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty mask uses 0x1 for position, 0x2 for the listener, 0x4 for the user and 0x8 for a
     * full invalidation. The invalidateAll call at the end of construction replaces the all-ones
     * start value with 0x8.
     */
    public ItemFollowUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order: slot 3
        // is the follow label, slot 1 the image and slot 2 the name.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.utils.TagText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.followUsersItemFollow.setTag(null);
        this.followUsersItemImage.setTag(null);
        this.followUsersItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the avatar listener and id 2, created just above, to the follow
        // label's. _internalCallbackOnClick switches on these values.
        mCallback126 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still runs the data block, because the 0xc mask covers bit 0x8
                // as well as the user bit.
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
        // Ids 20, 31 and 44 dispatch to the position, listener and user setters. Any other id
        // returns false.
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
        // Bits 0x1 and 0x2 are not tested in executeBindings. Position and listener are only read
        // when a click arrives.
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
    public void setObj(@Nullable com.obvevio.x5.bean.FollowUser Obj) {
        // Only this setter and invalidateAll cause the user's fields to be re-read and the three
        // views rewritten.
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
            // The mask is snapshotted and reset under the lock, so bits set by a setter while this
            // method runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int objIsguanzhu = 0;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.FollowUser obj = mObj;
        java.lang.String txtYgzFollowedE = null;
        java.lang.String objRealname = null;
        java.lang.String objUserface = null;
        int objUserid = 0;
        boolean objGetIsguanzhuE0 = false;
        java.lang.String objRealnameObjUserid = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // For a null user the locals keep their defaults: flag 0, id 0 and null strings.
                if (obj != null) {
                    // read obj.isguanzhu
                    objIsguanzhu = obj.getIsguanzhu();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.userid
                    objUserid = obj.getUserid();
                }


                // read obj.isguanzhu == 0
                objGetIsguanzhuE0 = (objIsguanzhu) == (0);
            // From here the label and name are derived. A follow flag of 0 picks the txt_ygz
            // string and any other value picks txt_xhgz, and formatRealName receives the user id
            // and real name. Example: isguanzhu 1 gives txt_xhgz, while a null user leaves the
            // flag at 0, so the label gets txt_ygz and formatRealName is called with 0 and null.
            if((dirtyFlags & 0xcL) != 0) {
                if(objGetIsguanzhuE0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.realname, obj.userid
                objRealnameObjUserid = com.obvevio.x5.utils.UtilsKt.formatRealName(objUserid, objRealname);


            // read obj.isguanzhu == 0 ? @string/txt_ygz : @string/txt_xhgz
            txtYgzFollowedE = ((objGetIsguanzhuE0) ? (followUsersItemFollow.getResources().getString(R.string.txt_ygz)) : (followUsersItemFollow.getResources().getString(R.string.txt_xhgz)));
        }
        // Listeners are attached only on a full invalidation, since nothing they capture depends
        // on the user, position or listener at bind time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followUsersItemFollow.setOnClickListener(mCallback127);
            this.followUsersItemImage.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a new user and for a full invalidation. With a null user, the null strings
            // still reach the text setters and the circle image loader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUsersItemFollow, txtYgzFollowedE);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.followUsersItemImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUsersItemName, objRealnameObjUserid);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.obvevio.x5.bean.FollowUser obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // Source 1, the avatar, passes 0 as the first argument, and source 2, the follow label,
        // passes -1. In both cases a null listener means no call is made.
        switch(sourceId) {
            case 1: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    onItemClickListener.onItemClick(0, position, obj);
                }
                break;
            }
            case 2: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    onItemClickListener.onItemClick(-(1), position, obj);
                }
                break;
            }
        }
    }
}
