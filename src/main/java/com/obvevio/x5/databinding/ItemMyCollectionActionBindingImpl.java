/*
 * Binds one CollectionAction row. It fills a title, a round-cornered cover image, month and date
 * text and a counts line from the bound object, and sends taps on the row root to the OnItemClick
 * listener. Each setter stores its value, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The click path reads the listener, position and object at tap time, so it
 * sees new values without a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMyCollectionActionBindingImpl extends ItemMyCollectionActionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date layout has no expression of its own, so it is found by its view id and put in
        // slot 6 of the bindings array, which matches the cast in the private constructor.
        sViewsWithIds.put(R.id.item_collection_date_layout, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 obj, 0x8 full invalidation. It starts with every bit
     * set, and the constructor's invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCollectionActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. The private constructor reads slots 0 to 6 by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyCollectionActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.itemCollectionDate.setTag(null);
        this.itemCollectionImage.setTag(null);
        this.itemCollectionMonth.setTag(null);
        this.itemCollectionStr.setTag(null);
        this.itemCollectionTitle.setTag(null);
        this.myCollectionList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which fills the texts and also attaches mCallback2 to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set by earlier setters are dropped.
                // Nothing is lost, because 0x8 alone passes both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes no state. A value of the wrong type fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.CollectionAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new position changes no view. It is
            // only read when a click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClick) {
        this.mOnItemClickListener = OnItemClick;
        synchronized(this) {
            // Bit 0x2 also matches no mask. The listener field is read at tap time, and mCallback2
            // stays attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.CollectionAction Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rewrites all the text and reloads
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and only the setters or
        // invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs during this pass sets its bit
        // again and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objAdddate = null;
        com.obvevio.x5.bean.CollectionAction obj = mObj;
        int objDianzan = 0;
        java.lang.String objFengmian = null;
        java.lang.String objSpecialname = null;
        int objComment = 0;
        java.lang.String objAdddateDate = null;
        java.lang.String objAdddateMonth = null;
        java.lang.String itemCollectionStrText = null;
        int objHits = 0;

        // Example: after setObj only, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so this block
        // runs. After setPosition only, it is 0x1 and the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj the strings stay null and the three counts stay 0. The counts
                // line is then formatted with 0, 0, 0, and formatCollectionTime receives null.
                if (obj != null) {
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.fengmian
                    objFengmian = obj.getFengmian();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.specialname
                    objSpecialname = obj.getSpecialname();
                    // read obj.comment
                    objComment = obj.getComment();
                    // read obj.hits
                    objHits = obj.getHits();
                }
            // format obj.adddate as date
            objAdddateDate = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 3);
            // format obj.adddate as month
            objAdddateMonth = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 2);
            // read android.string.collection_liulan_dianzan_huifu
            itemCollectionStrText = itemCollectionStr.getResources().getString(R.string.collection_liulan_dianzan_huifu, objHits, objDianzan, objComment);
        }
        // Uses the same mask as the block above, so every value written here was computed in this
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.itemCollectionImage, objFengmian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionMonth, objAdddateMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionStr, itemCollectionStrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionTitle, objSpecialname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionDate, objAdddateDate);
        }
        // Only a full invalidation attaches the listener. The callback object never changes, so
        // later setter calls need not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.myCollectionList.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.CollectionAction obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // With a null listener the tap is ignored. Otherwise the listener gets -1, the position
        // and the object as read at tap time, and either of the last two may be null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {












            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
