/*
 * Binds one RewardedRecord2 to a row made of a LinearLayout and three TextViews, and forwards
 * clicks on the row to an item-click listener. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes only the affected values into the views. The click path reads the
 * stored listener, record and position when the click happens, so changes to them take effect
 * without any view update.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRewardRecordBindingImpl extends ItemRewardRecordBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, meaning there are no included layouts and no views looked up by id. Every
        // view in the bindings array is therefore found through the layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public ItemRewardRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array. Index 0 is the root LinearLayout and indexes 1
        // to 3 are the three TextViews, so the count and the casts in the private constructor must
        // match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x10 only. The first executeBindings then
        // attaches the click listener and also fills the texts, because 0x10 falls inside the 0x14
        // test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-variable bits are dropped. That
                // is harmless because 0x10 alone triggers every view update in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 31, 44 and 20 are the ones the listener, record and position setters pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (8 == variableId) {
            setStopFlag((Boolean) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.RewardedRecord2) variable);
        }
        else if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener. executeBindings tests no bit for it, because the click
            // handler reads mOnItemClickListener directly when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStopFlag(@Nullable Boolean StopFlag) {
        this.mStopFlag = StopFlag;
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.RewardedRecord2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Apart from 0x10, bit 0x4 is the only bit that makes executeBindings reread the
            // record's texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 marks the position, which, like the listener, only matters at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter running concurrently
            // sets a fresh bit for a later pass instead of having it cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.RewardedRecord2 obj = mObj;
        Integer position = mPosition;
        java.lang.String objAdddate = null;
        java.lang.String objHd = null;
        java.lang.String objJiang = null;

        // 0x14 is obj (0x4) or full invalidate (0x10). For example, after only setObj, dirtyFlags
        // is 0x4, and 0x4 & 0x14 = 0x4, so the texts are reread; 0x4 & 0x10 = 0, so the listener
        // is not set again. A null record leaves all three strings null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (obj != null) {
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.hd
                    objHd = obj.getHd();
                    // read obj.jiang
                    objJiang = obj.getJiang();
                }
        }
        // The listener is attached only on a full invalidate, since mCallback42 never changes and
        // reads the current fields itself.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objHd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objJiang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objAdddate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.RewardedRecord2 obj = mObj;
        // position
        Integer position = mPosition;



        boolean onItemClickListenerJavaLangObjectNull = false;

        // A null listener drops the click. The first argument is always -1, and the position
        // passed on is null if setPosition was never called.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {








            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): stopFlag
        flag 2 (0x4L): obj
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
