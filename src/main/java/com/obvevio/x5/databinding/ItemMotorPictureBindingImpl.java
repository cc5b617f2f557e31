/*
 * Binds a motor album list item to a MotorAlbum, an item position and a click listener by tracking
 * dirty bits. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears the bits, and it rewrites the album text and image
 * only when the obj bit or the full-refresh bit is set. Four click wrappers, attached on a full
 * refresh, call back into _internalCallbackOnClick. That method reads the listener, position and
 * album at click time and forwards them with the id of the clicked view.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMotorPictureBindingImpl extends ItemMotorPictureBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id line is looked up by id, and it lands in slot 8 of the nine-slot
        // bindings array; every other view is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMotorPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array, with slot 0 the root,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMotorPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class by array index, so these indices must agree with the layout's
        // tag numbering and with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag-mapped view has its binding tag cleared once it is mapped, while line, found by
        // id, is left untouched.
        this.comment.setTag(null);
        this.dateTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        // Tying the root view to this binding lets a later lookup on the same root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback148 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // The first pass, which fills the album views and attaches all four listeners, only
        // happens because the constructor ends by invalidating everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing exactly 0x8 is a full refresh because executeBindings' 0xc mask includes
                // this bit, so album fields are rebound along with the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the position or listener bits, although a pass
            // for those alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view shows the position, so bit 0x1 only clears on the next pass; clicks see the new
     * value at once because they read mPosition directly.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass rewrite every album text and the image, but it does not reattach
     * listeners.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.MotorAlbum Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every field change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the same lock the setters use. A setter that
            // runs during the pass sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.MotorAlbum obj = mObj;

        java.lang.String objPlcount = null;
        java.lang.String objPlcountJavaLangObjectNull = null;
        java.lang.String stringFormatMboundView3AndroidStringCollectionLiulanObjPhits = null;
        java.lang.String objPraise = null;
        int objDianzan = 0;
        boolean objHasZan = false;
        java.lang.String objTitle = null;
        java.lang.String objPhotourls = null;
        int objHits = 0;
        java.lang.String objAdddate = null;

        // The mask 0xc is the obj bit 0x4 plus the full bit 0x8. For example, setObj alone leaves
        // 0x4, which passes, while setPosition alone leaves 0x1, which skips all reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj the locals keep their defaults. The comment count becomes the
                // string "null" through concatenation, praise shows "0", the hits string is
                // formatted with 0, hasZan is false, and title, date and photo URL stay null.
                if (obj != null) {
                    // read obj.plcount
                    objPlcount = obj.getPlcount();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.hasZan
                    objHasZan = obj.getHasZan();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.photourls
                    objPhotourls = obj.getPhotourls();
                }


                // read "" + obj.plcount
                objPlcountJavaLangObjectNull = "" + objPlcount;
                // read mboundView3.getResources().getString(R.string.collection_liulan, obj.hits)
                stringFormatMboundView3AndroidStringCollectionLiulanObjPhits = mboundView3.getResources().getString(R.string.collection_liulan, objHits);
                // read "" + obj.dianzan
                objPraise = "" + objDianzan;
        }
        // The same mask is used, so the views are written exactly when their values were just
        // recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, objPlcountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, objAdddate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, objPhotourls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringCollectionLiulanObjPhits);
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, objPraise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        // The listener wrappers are final and never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback148);
            this.mboundView0.setOnClickListener(mCallback146);
            this.praise.setOnClickListener(mCallback149);
            this.share.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.MotorAlbum obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // Each branch passes the clicked view's id, or -1 for the row itself, with the current
        // position and album; if no listener is set, the click is dropped.
        switch (sourceId) {
            case 1: {
                // onItemClickListener.onItemClick(-1, position, obj)
                // null check
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 3: {
                // onItemClickListener.onItemClick(R.id.comment, position, obj)
                // null check
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 4: {
                // onItemClickListener.onItemClick(R.id.praise, position, obj)
                // null check
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener.onItemClick(R.id.share, position, obj)
                // null check
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(R.id.share, position, obj);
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
