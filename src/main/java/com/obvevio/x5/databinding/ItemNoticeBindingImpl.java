/*
 * Fills a row's views from a Notice bean and passes taps on the row's root layout to a
 * BaseAdapter.OnItemClick. Each setter stores its value in the base-class field, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits, then
 * rewrites only the views whose inputs changed. Only the obj bit (0x4) and the full-refresh bit
 * (0x8) lead to view updates; position and the listener are read when a tap arrives.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemNoticeBindingImpl extends ItemNoticeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Registering the image's id here makes mapBindings put that view in slot 4 of the
        // bindings array, which the constructor passes on as the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_item_image, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * All bits start set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array; slots 0 to 3 are found
        // through the views' tags and slot 4 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.obvevio.x5.utils.TagText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The tags mapBindings used are cleared so the views' tags are free for other code;
        // setRootTag then links this binding to the root view.
        this.noticeItemContent.setTag(null);
        this.noticeItemCount.setTag(null);
        this.noticeItemTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules a complete first bind, so the click listener gets attached and the texts show
        // whatever obj is set at that time, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only 0x8, which both masks in executeBindings (0x8 and 0xc) include, so
                    // every view and the listener are set again.
                    mDirtyFlags = 0x8L;
        }
        // requestRebind defers executeBindings, so several setter calls in a row are handled in a
        // single pass.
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
        // Ids 20, 31 and 44 select position, the click listener and obj. An unknown id returns
        // false and changes nothing. A value of the wrong type fails at the cast.
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Notice) variable);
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
            // The position bit lies outside both view masks, so it only marks the binding as
            // pending; the new value takes effect on the next tap.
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
    public void setObj(@Nullable com.obvevio.x5.bean.Notice Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 is inside the 0xc mask, so a new obj refreshes all three texts and the count
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by a setter after this point
            // stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String stringValueOfObjNum = null;
        com.obvevio.x5.bean.Notice obj = mObj;
        java.lang.String objDesc = null;
        int noticeItemCountVisibility = 0;
        int objNum = 0;
        java.lang.String objTitle = null;
        boolean objNumBoolean = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // With obj null, num stays 0 and desc and title stay null, so both texts are
                // cleared and the count is set to "0" but hidden.
                if (obj != null) {
                    // read obj.num
                    objNum = obj.getNum();
                    // read obj.desc
                    objDesc = obj.getDesc();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
                // read `` + obj.num
                stringValueOfObjNum = ("" + objNum);
                // read obj.num > 0
                objNumBoolean = objNum > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(objNumBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.num > 0 ? View.VISIBLE : View.GONE
                noticeItemCountVisibility = objNumBoolean ? (0) : (8);
        }


        // The listener only needs attaching on a full refresh and stays in place through later
        // obj-only passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeItemContent, objDesc);
            this.noticeItemCount.setVisibility(noticeItemCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeItemCount, stringValueOfObjNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeItemTitle, objTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Notice obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // With no listener the tap is dropped. Otherwise the listener receives -1, plus the
        // position and obj current at tap time, and either of those may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
