/*
 * Binds a drive promotion row: it fills date, month, title and a counts line from a
 * CollectionArticle, and sends taps on three views to one item-click listener with a different
 * action code for each view. Setters set dirty bits and request a rebind. executeBindings clears
 * the bits under the lock and, when obj or a full rebind is pending, recomputes all four texts
 * together. Three OnClickListener instances share _internalCallbackOnClick and are told apart by
 * source ids 1, 2 and 3. Each branch reads the listener, obj and position fields at tap time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemDrivePromotionBindingImpl extends ItemDrivePromotionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date layout has no binding expression, so it is found by id and placed at index 8,
        // after the tagged views 0 to 7. That is why mapBindings is sized 9.
        sViewsWithIds.put(R.id.item_drive_date_layout, 8);
    }
    /**
     * Dirty bits: 0x1 position, 0x2 click listener, 0x4 obj, 0x8 full rebind. The -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;
    /**
     * Each callback's source id selects the branch in _internalCallbackOnClick: 1 for mboundView1,
     * 2 for the edit view, 3 for the delete view.
     */
    private final View.OnClickListener mCallback109;

    public ItemDrivePromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDrivePromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, not the layout order. For
        // example, itemDriveDelete is bindings[7] and itemDriveEdit is bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views. The date layout is not in this
        // list because it was found by id and carries no such tag.
        this.itemDriveDate.setTag(null);
        this.itemDriveDelete.setTag(null);
        this.itemDriveEdit.setTag(null);
        this.itemDriveMonth.setTag(null);
        this.itemDriveStr.setTag(null);
        this.itemDriveTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // This must come after the three callbacks are created, because the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings (0xc and 0x8), so a full rebind
                // recomputes every text and reattaches all three listeners.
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
        // Any id other than 20, 31 and 44 returns false. A value of the wrong class throws at the
        // cast.
        boolean variableSet = true;
        // variable ids: 20 position, 31 onItemClickListener, 44 obj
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The position and listener bits trigger no view update. They only keep hasPendingBindings
        // true, because the click handler reads these fields directly.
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
    public void setObj(@Nullable com.obvevio.x5.bean.CollectionArticle Obj) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one lock means a setter called after this point
            // schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.CollectionArticle obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.title
        java.lang.String objTitle = null;
        java.lang.String objTitleJavaLangObjectNullItemDriveStrAndroidStringCollectionLiulanDianzanHuifuObjHitsObjDianzanObjComment = null;
        // obj.adddate
        java.lang.String objAdddate = null;
        // obj.verific
        int objVerific = 0;
        // obj.hits
        int objHits = 0;
        // obj.dianzan
        int objDianzan = 0;
        // obj.comment
        int objComment = 0;
        java.lang.String objJavaLangObjectNullItemDriveDateAndroidStringCollectionTimeObjAdddateInt3 = null;
        java.lang.String objJavaLangObjectNullItemDriveMonthAndroidStringCollectionTimeObjAdddateInt2 = null;
        java.lang.String objVerificJavaLangObjectNullObjTitleInt1ObjTitle = null;

        // 0xc covers obj (0x4) and full rebind (0x8). A position-only change, with dirtyFlags of
        // 0x1, skips every text update.
        if ((dirtyFlags & 0xcL) != 0) {
                // read obj != null
                objJavaLangObjectNull = (obj) != (null);
            // With a null obj the strings stay null and the three counts stay 0, but the
            // formatting calls below still run with those defaults.
            if (objJavaLangObjectNull) {
                objTitle = obj.getTitle();
                objVerific = obj.getVerific();
                objComment = obj.getComment();
                objHits = obj.getHits();
                objAdddate = obj.getAdddate();
                objDianzan = obj.getDianzan();
            }
            // The same adddate is formatted twice: with 3 for the date view and with 2 for the
            // month view. Both calls get null when obj is null.
            objJavaLangObjectNullItemDriveDateAndroidStringCollectionTimeObjAdddateInt3 = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 3);
            objJavaLangObjectNullItemDriveMonthAndroidStringCollectionTimeObjAdddateInt2 = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 2);
            objVerificJavaLangObjectNullObjTitleInt1ObjTitle = com.obvevio.x5.utils.UtilsKt.formatTitle(objVerific, objTitle);

            // The counts are passed in the order hits, dianzan, comment. An article with hits 12,
            // dianzan 3 and comment 0 supplies 12, 3, 0; a null obj supplies 0, 0, 0.
            objTitleJavaLangObjectNullItemDriveStrAndroidStringCollectionLiulanDianzanHuifuObjHitsObjDianzanObjComment = this.itemDriveStr.getResources().getString(R.string.collection_liulan_dianzan_huifu, objHits, objDianzan, objComment);
        }
        // All four texts are set in one step, so they always come from the same obj snapshot.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDriveDate, objJavaLangObjectNullItemDriveDateAndroidStringCollectionTimeObjAdddateInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDriveMonth, objJavaLangObjectNullItemDriveMonthAndroidStringCollectionTimeObjAdddateInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDriveStr, objTitleJavaLangObjectNullItemDriveStrAndroidStringCollectionLiulanDianzanHuifuObjHitsObjDianzanObjComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDriveTitle, objVerificJavaLangObjectNullObjTitleInt1ObjTitle);
        }
        // The three listeners are attached only on a full rebind; a data change never reattaches
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemDriveDelete.setOnClickListener(mCallback111);
            this.itemDriveEdit.setOnClickListener(mCallback110);
            this.mboundView1.setOnClickListener(mCallback109);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case, and the tap is ignored.
        switch(sourceId) {
            case 2: {
                // edit button
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CollectionArticle obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                // Each branch reads the fields afresh and skips the call when no listener is set.
                // obj and position can still be null.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 3: {
                // delete button
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CollectionArticle obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    // This branch differs from the edit branch only in its action code, -2 instead
                    // of -1, so the listener tells the two buttons apart by the first argument.
                    onItemClickListener.onItemClick(-2, position, obj);
                }
                break;
            }
            case 1: {
                // whole item
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CollectionArticle obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    // A tap on the row body sends 0, which keeps it distinct from -1 for edit and
                    // -2 for delete.
                    onItemClickListener.onItemClick(0, position, obj);
                }
                break;
            }
        }
    }
}
