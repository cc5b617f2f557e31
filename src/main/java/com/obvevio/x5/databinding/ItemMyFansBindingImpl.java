/*
 * Binds one follow-list row: a FollowUser supplies an avatar, a formatted name and a follow button
 * whose text, color and background depend on getIsguanzhu(). The setters store the row's object,
 * position and item-click listener, mark a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and writes only the views the bits cover. Taps
 * on the avatar and on the follow button come back through _internalCallbackOnClick, which reads
 * the current fields and forwards them to the listener with a different code for each view.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMyFansBindingImpl extends ItemMyFansBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views kept only for their
     * id, so mapBindings resolves all four views from their binding tags.
     */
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
    private final android.widget.RelativeLayout mboundView0;

    public ItemMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the avatar, 2 the name and 3 the follow
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // again.
        this.followUsersItemFollow.setTag(null);
        this.followUsersItemImage.setTag(null);
        this.followUsersItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback303 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first binding pass both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies both the 0xc data test and
                // the 0x8 listener test in executeBindings, so every bound view is refreshed.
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
        // Routes a variable by id to its typed setter. An unknown id returns false without
        // touching state, and a value of the wrong type makes the cast throw ClassCastException.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside the 0xc mask tested in executeBindings, so a new position alone
            // redraws nothing; taps read mPosition at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is also outside the 0xc mask, so swapping the listener changes no view; the
            // click callbacks pick up the new value on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.FollowUser Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 & 0xc is nonzero, so a new FollowUser refreshes the name, avatar and follow
            // button on the next pass, while the listeners stay as they are because 0x8 is not
            // set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets a local field count of 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.FollowUser obj = mObj;
        int followColor = 0;
        android.graphics.drawable.Drawable followBg = null;
        java.lang.String objName = null;
        java.lang.String objRealname = null;
        int objIsguanzhu = 0;
        java.lang.String objUserface = null;
        boolean objIsguanzhuInt0 = false;
        int objUserid = 0;
        java.lang.String objFollowed = null;

        // Runs when the object changed (0x4) or everything was invalidated (0x8). With obj null
        // the reads are skipped, objIsguanzhu stays 0, and the row shows the not-followed style
        // with formatRealName(0, null) as the name.
        if ((dirtyFlags & 0xcL) != 0) {


                if (obj != null) {
                    // read obj.isguanzhu
                    objIsguanzhu = obj.getIsguanzhu();
                    // read obj.userid
                    objUserid = obj.getUserid();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.realname
                    objRealname = obj.getRealname();
                }
                // read obj.isguanzhu == 0 (not followed yet)
                objIsguanzhuInt0 = objIsguanzhu == 0;
                // read UtilsKt.formatRealName(obj.userid, obj.realname)
                objName = com.obvevio.x5.utils.UtilsKt.formatRealName(objUserid, objRealname);
            if((dirtyFlags & 0xcL) != 0) {
                if(objIsguanzhuInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read obj.isguanzhu == 0 ? @drawable/edit_login_bg2 : @drawable/edit_login_bg
                followBg = getDrawableFromResource(this.followUsersItemFollow, objIsguanzhuInt0 ? R.drawable.edit_login_bg2 : R.drawable.edit_login_bg);
                // read obj.isguanzhu == 0 ? @color/colorAccent : @color/titleTextColor
                followColor = getColorFromResource(this.followUsersItemFollow, objIsguanzhuInt0 ? R.color.colorAccent : R.color.titleTextColor);

                // The label uses the same test, giving txt_gz when the value is 0 and txt_xhgz
                // otherwise.
                if (objIsguanzhuInt0) {
                    objFollowed = this.followUsersItemFollow.getResources().getString(R.string.txt_gz);
                }
                else {
                    objFollowed = this.followUsersItemFollow.getResources().getString(R.string.txt_xhgz);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followUsersItemFollow, followBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUsersItemFollow, objFollowed);
            this.followUsersItemFollow.setTextColor(followColor);
            // loadCircleImage receives the userface string, which is null when obj is null.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.followUsersItemImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUsersItemName, objName);
        }
        // Listeners are attached only on a full invalidation; the callback objects are final, so a
        // data change does not need to attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.followUsersItemFollow.setOnClickListener(mCallback303);
            this.followUsersItemImage.setOnClickListener(mCallback302);
        }
    }



    // callback impls
    private final com.obvevio.x5.generated.callback.OnClickListener mCallback302;
    private final com.obvevio.x5.generated.callback.OnClickListener mCallback303;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.obvevio.x5.bean.FollowUser obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(0, position, obj);// callback bound method
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-1, position, obj);// callback bound method
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
