/*
 * Binds one CollectionArticle row. It fills a title, a round-cornered photo, month and date text
 * and a counts line, and shows a badge image only for one classid value. Taps on the row root and
 * on the image container go to the same OnItemClick listener with different codes, -1 and -2.
 * Setters store a value, raise a bit in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the views those bits cover. Click
 * handling reads the current listener, position and object at tap time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMyCollectionArticleBindingImpl extends ItemMyCollectionArticleBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date layout is found by view id and placed in slot 8, the last slot of the 9-slot
        // bindings array.
        sViewsWithIds.put(R.id.item_collection_date_layout, 8);
    }
    /**
     * The badge image is not exposed by the base class, so it is held here and only its visibility
     * is changed.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Callback id 2 is attached to the image container. In _internalCallbackOnClick it reports -2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback id 1 is attached to the row root and reports -1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 obj, 0x8 full invalidation. The initial all-ones value
     * is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCollectionArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size. The private constructor reads slots 0 to 8, with slot 5
        // holding the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyCollectionArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.itemCollectionDate.setTag(null);
        this.itemCollectionImage.setTag(null);
        this.itemCollectionImageLayout.setTag(null);
        this.itemCollectionMonth.setTag(null);
        this.itemCollectionStr.setTag(null);
        this.itemCollectionTitle.setTag(null);
        // Slot 5 is cast to ImageView, so the layout must keep an image view at that position.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.myCollectionList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which fills the content and also attaches both click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending setter bits, but 0x8 alone passes both masks in
                // executeBindings, so a full refresh still happens.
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
        // The ids match what each setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a wrong value type throws ClassCastException at the cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.CollectionArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x1 falls under no mask, so a new position updates no view and is only read on a
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClick) {
        this.mOnItemClickListener = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.CollectionArticle Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 falls under mask 0xc, so the next pass reloads the photo, all the text and the
            // badge visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setters and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so a setter that races this pass sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        com.obvevio.x5.bean.CollectionArticle obj = mObj;
        java.lang.String objAdddateDate = null;
        java.lang.String objAdddate = null;
        java.lang.String objAdddateMonth = null;
        java.lang.String itemCollectionStrText = null;
        int objClassid = 0;
        boolean objClassidEquals2 = false;
        int badgeVisibility = 0;
        int objDianzan = 0;
        int objComment = 0;
        int objHits = 0;

        // Example: setObj alone leaves 0x4, and 0x4 & 0xc is nonzero, so content is recomputed.
        // setOnItemClickListener alone leaves 0x2, and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null obj leaves the strings null and classid and all counts at 0. The counts
                // line then shows 0, 0, 0 and the badge is hidden.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.classid
                    objClassid = obj.getClassid();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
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
            // read obj.classid == 2
            objClassidEquals2 = objClassid == 2;
        if((dirtyFlags & 0xcL) != 0) {
            if(objClassidEquals2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read obj.classid == 2 ? View.VISIBLE : View.GONE
            badgeVisibility = ((objClassidEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionDate, objAdddateDate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.itemCollectionImage, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionMonth, objAdddateMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionStr, itemCollectionStrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionTitle, objTitle);
            // Example: classid 2 makes the badge VISIBLE. Any other value, including 0 from a null
            // obj, sets GONE, so the badge takes no space.
            this.mboundView5.setVisibility(badgeVisibility);
        }
        // Only a full invalidation attaches the callbacks. Both callback objects are fixed, so
        // later setters never need to attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemCollectionImageLayout.setOnClickListener(mCallback4);
            this.myCollectionList.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.CollectionArticle obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // sourceId is the id given to each callback in the constructor. Any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // onItemClickListener != null

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {















                    // Row tap: -1 with the position and object read at tap time. A null listener
                    // drops the tap.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {















                    // Image-container tap: -2 with the same position and object, so the listener
                    // can tell the two targets apart.
                    onItemClickListener.onItemClick(-2, position, obj);
                }
                break;
            }
        }
    }
}
