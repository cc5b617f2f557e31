/*
 * Implements the plyhf notice binding. Each setter records the changed variable as a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears those bits and pushes
 * the NoticeNmwgf fields into the views. Two click listeners, created once in the constructor,
 * route taps on the whole row and on the user area into _internalCallbackOnClick. That method
 * reads the current position, listener and item at tap time and forwards them to
 * BaseAdapter.OnItemClick. For this reason, changing only the position or the listener redraws
 * nothing; only a new item or a full invalidation updates the views.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.NoticeNmwgf;

public class ItemNoticePlyhfBindingImpl extends ItemNoticePlyhfBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plyhf_item_content, 8);
    }
    /**
     * These are the click listeners for the two clickable areas. Each is built with this binding
     * and a source number, 1 for the row and 2 for the user area, matching the cases handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;

    public ItemNoticePlyhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, one for each view index from 0 to 8, and fills them from the root
        // view before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNoticePlyhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices do not follow the parameter order. For example, plyhfItemBs comes from slot
        // 3 while plyhfItemImage comes from slot 2, and plyhfItemContent from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried for lookup. plyhfItemContent is left untouched
        // because it was found by id, not by tag.
        this.itemPlyhfLayout.setTag(null);
        this.itemPlyhfUserLayout.setTag(null);
        this.plyhfItemBs.setTag(null);
        this.plyhfItemImage.setTag(null);
        this.plyhfItemName.setTag(null);
        this.plyhfItemPhotourl.setTag(null);
        this.plyhfItemReply.setTag(null);
        this.plyhfItemTime.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback255 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback254 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches both click listeners and binds
        // whatever item has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full refresh. executeBindings tests 0x8 to attach
                // listeners and 0xc to bind the item, so this one bit triggers both. Any earlier
                // bits are overwritten because this covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable write by id to the matching typed setter; an id this layout
        // does not declare returns false and changes nothing. Ids 20, 31 and 44 are the same ids
        // the setters pass to notifyPropertyChanged. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((NoticeNmwgf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the same lock executeBindings uses,
     * notifies property observers and requests a rebind. Several setter calls before the next pass
     * are ORed together and handled in one executeBindings. For example, setObj followed by
     * setPosition leaves 0x5.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable NoticeNmwgf Obj) {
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
        // Snapshots and clears the pending bits under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
        int objBooleanVisibilyTruePlyhfItemBsAndroidIntVisible = 0;
        java.lang.String objRealname = null;
        int objIsread = 0;
        java.lang.String objRealnameJavaLangStringFormatRealNameObjUseridRealName = null;
        int objUserid = 0;
        java.lang.String objUserface = null;
        java.lang.String objAdddate = null;
        boolean objVisible = false;
        java.lang.String objContent = null;
        java.lang.String objPhotourl = null;

        // Mask 0xc covers a new item (0x4) or a full refresh (0x8). The real name shown is built
        // by formatRealName from both userid and realname.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item every read is skipped: objIsread stays 0 and the strings stay
                // null, so the texts and images get null while plyhfItemBs becomes VISIBLE.
                // Example: isread 1 makes objVisible false, which gives GONE; only exactly 0 gives
                // VISIBLE.
                if (obj != null) {
                    // read obj.isread
                    objIsread = obj.getIsread();
                    // read obj.userid
                    objUserid = obj.getUserid();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.content
                    objContent = obj.getContent();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                }


                // read obj.isread==0
                objVisible = (objIsread) == (0);
                // read com.obvevio.x5.utils.UtilsKt.formatRealName(obj.userid, obj.realname)
                objRealnameJavaLangStringFormatRealNameObjUseridRealName = com.obvevio.x5.utils.UtilsKt.formatRealName(objUserid, objRealname);
            if((dirtyFlags & 0xcL) != 0) {
                if(objVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read objBooleanVisibilyTruePlyhfItemBsAndroidIntVisible
                objBooleanVisibilyTruePlyhfItemBsAndroidIntVisible = ((objVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction; a plain setObj (0x4) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemPlyhfLayout.setOnClickListener(mCallback254);
            this.itemPlyhfUserLayout.setOnClickListener(mCallback255);
        }
        // Example: after only setPosition(3), dirtyFlags is 0x1, both masks fail and no view is
        // touched. Position and listener reach the user only through the click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.plyhfItemBs.setVisibility(objBooleanVisibilyTruePlyhfItemBsAndroidIntVisible);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.plyhfItemImage, objUserface);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rebinding an unchanged item does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plyhfItemName, objRealnameJavaLangStringFormatRealNameObjUseridRealName);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.plyhfItemPhotourl, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plyhfItemReply, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plyhfItemTime, objAdddate);
        }
    }
    // sourceId 1: whole item clicked (-1), sourceId 2: user area clicked (-2)
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at tap time, so the listener receives the latest position and item even
        // if executeBindings has not run since they were set. With no listener set, a tap is
        // ignored, and any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(-2, position, obj);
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
        flag 4 (0x10L): obj.isread == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): obj.isread == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
