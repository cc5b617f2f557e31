/*
 * Fills a notice row from a NoticeNmwgf bean. It shows a formatted name and content, the add date,
 * avatar and photo images, and a marker that is visible only while isread is 0. Two areas, the
 * whole row and the user block, share one callback that calls BaseAdapter.OnItemClick with -1 or
 * -2, so the listener can tell them apart. Setters set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings redraws every view when obj (0x4) or a full refresh (0x8)
 * is pending, while position and the listener are read only when a tap arrives.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemNoticeDzyscBindingImpl extends ItemNoticeDzyscBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // None of the views is looked up by id; all eight are found through their tags.
        sViewsWithIds = null;
    }

    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each callback carries its own source id (1 for the row layout, 2 for the user block), and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeDzyscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view given to the super constructor. Slot 0 is the RelativeLayout
        // row and slot 1 the FrameLayout user block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemNoticeDzyscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.dzyscItemBs.setTag(null);
        this.dzyscItemContent.setTag(null);
        this.dzyscItemImage.setTag(null);
        this.dzyscItemName.setTag(null);
        this.dzyscItemPhotourl.setTag(null);
        this.dzyscItemTime.setTag(null);
        this.itemDzyscLayout.setTag(null);
        this.itemDzyscUserLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Schedules a complete first bind so both listeners are attached and every view reflects
        // the current obj.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 lies in both the 0x8 and 0xc masks, so listeners and all six views are
                    // set again.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 31 and 44 select position, listener and obj, as in the other notice rows. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.NoticeNmwgf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is outside the 0xc mask; it is only read when one of the two areas is
            // tapped.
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
    public void setObj(@Nullable com.obvevio.x5.bean.NoticeNmwgf Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Any new obj, even the same instance set again, redraws all six views, including
            // reloading both images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by setters after this copy remain in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        int objUserid = 0;
        java.lang.String objUserface = null;
        java.lang.String objTitle = null;
        java.lang.String objPhotourl = null;
        int objChannelid = 0;
        java.lang.String objAdddate = null;
        boolean objIsreadInt0Boolean = false;
        java.lang.String objRealname = null;
        int dzyscItemContentVisibility = 0;
        com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
        int objClassid = 0;
        int objIsread = 0;
        java.lang.String objTitleJavaLangObjectNullobjClassidobjChannelidobjTitle = null;


        if ((dirtyFlags & 0xcL) != 0) {



                // With obj null the ints stay 0 and the strings stay null. The marker then shows,
                // because isread 0 counts as unread, and both formatters still run with 0 and
                // null.
                if (obj != null) {
                    // read obj.userid
                    objUserid = obj.getUserid();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.channelid
                    objChannelid = obj.getChannelid();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.classid
                    objClassid = obj.getClassid();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.isread
                    objIsread = obj.getIsread();
                }


                // read obj.isread == 0
                objIsreadInt0Boolean = objIsread == (0);
                // read UtilsKt.formatDzyscContent(obj.classid, obj.channelid, obj.title)
                objTitleJavaLangObjectNullobjClassidobjChannelidobjTitle = com.obvevio.x5.utils.UtilsKt.formatDzyscContent(objClassid, objChannelid, objTitle);
                // read UtilsKt.formatRealName(obj.userid, obj.realname)
                objRealname = com.obvevio.x5.utils.UtilsKt.formatRealName(objUserid, objRealname);
            if((dirtyFlags & 0xcL) != 0) {
                if(objIsreadInt0Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.isread == 0 ? View.VISIBLE : View.GONE
                dzyscItemContentVisibility = (objIsreadInt0Boolean) ? (0) : (8);
        }


        // Listeners are attached only on a full refresh and stay in place across obj changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemDzyscLayout.setOnClickListener(mCallback3);
            this.itemDzyscUserLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.dzyscItemBs.setVisibility(dzyscItemContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzyscItemContent, objTitleJavaLangObjectNullobjClassidobjChannelidobjTitle);
            // The avatar URL goes through loadCircleImage and the photo URL through
            // loadRoundCornerImage, both called again on every obj change.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.dzyscItemImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzyscItemName, objRealname);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.dzyscItemPhotourl, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dzyscItemTime, objAdddate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 reports -1 and id 2 reports -2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                // A null listener drops the tap. Position and obj are read at tap time, so they
                // match the latest setter calls.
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
                com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                // Same as the row tap, but reports -2 so the listener knows the user block was
                // tapped.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(-2, position, obj);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
