/*
 * Implements the ymygzn notice binding, which has a single click target, the whole row. Setters
 * flag the changed variable in mDirtyFlags and request a rebind. executeBindings later clears the
 * flags and copies the NoticeNmwgf item's userface, realname and adddate into the views, showing
 * or hiding ymygznItemBs from isread. A tap on the row reaches _internalCallbackOnClick, which
 * forwards the current position and item to the listener with -1 as the first argument.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.NoticeNmwgf;

public class ItemNoticeYmygznBindingImpl extends ItemNoticeYmygznBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row's click listener is built once in the constructor with this binding and source
     * number 1. It is attached to itemYmygznLayout on the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public ItemNoticeYmygznBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, one for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticeYmygznBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices differ from the parameter order: ymygznItemBs comes from slot 2 and
        // ymygznItemImage from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view carried for lookup, now that mapBindings has found it.
        this.itemYmygznLayout.setTag(null);
        this.ymygznItemBs.setTag(null);
        this.ymygznItemImage.setTag(null);
        this.ymygznItemName.setTag(null);
        this.ymygznItemTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches the row listener and binds whatever item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full refresh, which satisfies both the 0x8 listener check
                // and the 0xc item check in executeBindings.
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
        // Ids 20, 31 and 44 are the same ids each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing. A value of the wrong type makes the cast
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
     * Stores the value, sets bit 0x1 under the lock, notifies observers and requests a rebind. The
     * other two setters follow the same steps with bits 0x2 and 0x4, and calls made before the
     * next pass merge into one.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.NoticeNmwgf obj = mObj;
        int objIsread = 0;
        boolean objBooleanVisibilyTrueYmygznItemBsAndroidIntVisible = false;
        java.lang.String objAdddate = null;
        java.lang.String objRealname = null;
        java.lang.String objUserface = null;
        int objVisible = 0;

        // Runs on a new item (0x4) or a full refresh (0x8); realname is shown as stored, with no
        // formatting.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item the reads are skipped: isread stays 0, so ymygznItemBs becomes
                // VISIBLE, and the image and texts get null. Example: isread 2 gives false and
                // GONE; only exactly 0 shows the view.
                if (obj != null) {
                    // read obj.isread
                    objIsread = obj.getIsread();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.userface
                    objUserface = obj.getUserface();
                }


                // read obj.isread==0
                objBooleanVisibilyTrueYmygznItemBsAndroidIntVisible = (objIsread) == (0);
                // read obj.isread==0 ? View.VISIBLE : View.GONE
                objVisible = ((objBooleanVisibilyTrueYmygznItemBsAndroidIntVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(objBooleanVisibilyTrueYmygznItemBsAndroidIntVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only a full refresh attaches the listener; setObj alone (0x4) leaves the existing one in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemYmygznLayout.setOnClickListener(mCallback175);
        }
        // Position or listener changes alone never reach here, because the click handler reads
        // those fields at tap time.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ymygznItemBs.setVisibility(objVisible);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.ymygznItemImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ymygznItemName, objRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ymygznItemTime, objAdddate);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. The method reads the fields when
     * tapped and does nothing while no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
