/*
 * Binds a review row to its Timeline item and sends taps on five of its views to one shared
 * OnItemClick listener. Each setter stores its value, sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then clears the mask and, when the item or a full refresh is
 * flagged, writes counts, texts and images into the views; on a full refresh it also attaches the
 * click callbacks. Every callback carries a source id from 1 to 5 and ends in
 * _internalCallbackOnClick, which reads the listener, position and item at tap time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemReviewBindingImpl extends ItemReviewBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line gets an id-based slot, number 10; the views in slots 0 to 9 are
        // found through layout tags.
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback364;
    /**
     * Five click handlers, one for each clickable view; each is created once in the constructor
     * and reused across rebinds.
     */
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback361;
    private final android.view.View.OnClickListener mCallback363;

    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root ConstraintLayout at 0, nine tagged views at 1 to 9, and the line
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.comment.setTag(null);
        this.content.setTag(null);
        this.img.setTag(null);
        // The root container is not among the base class fields, so it is kept here to receive the
        // whole-row click.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback364 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        // The numbers are the source ids that _internalCallbackOnClick switches on: 1 root, 2
        // userPhoto, 3 share, 4 comment, 5 praise, as wired in executeBindings.
        mCallback362 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback365 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback361 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback363 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // The listeners are created before this call because the refresh bit it sets makes the
        // first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x8, which both rewrites the
                // item views and attaches the click listeners.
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable ids: 20 position, 31 onItemClickListener, 44 obj
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Timeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings never tests, so a new position changes no view;
     * clicks read mPosition when they happen.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested by executeBindings either; the attached callbacks read
     * mOnItemClickListener on each tap, so a new listener takes effect without rebinding any view.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so a new item rewrites every text and image in the row on
     * the next pass.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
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
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Timeline obj = mObj;
        // Mask 0xc covers bits 0x4 and 0x8: after setObj the flags are 0x4 and 0x4 & 0xc is
        // nonzero, so the views are rewritten; after only setPosition the flags are 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            java.lang.String objPlcountCommentAndroidX5String0 = null;
            int objPlcount1 = 0;
            java.lang.String objTitle = null;
            int objDianzan = 0;
            java.lang.String objDianzanPraiseAndroidX5String0 = null;
            java.lang.String objUserface = null;
            boolean objHasZan = false;
            java.lang.String objHitsReviewAndroidX5StringObjHits2 = null;
            java.lang.String objAdddate = null;
            int objHits = 0;
            java.lang.String objRealname = null;
            java.util.List<java.lang.String> objPicArray = null;
            java.lang.String objPicArrayItem0 = null;

            // The counts are read as ints and turned into text: dianzan and plcount by
            // concatenation with an empty string, e.g. 12 becomes "12", and hits through the
            // timeline_hits_dianzan2 format string from viewAndPraiseNum's resources.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item all counts stay 0 and all strings stay null, so the row
                    // shows "0" for praise and comments, hits formatted with 0, null texts, and
                    // null image sources passed to the loaders.
                    if (obj != null) {
                        // read obj.plcount
                        objPlcount1 = obj.getPlcount();
                        // read obj.title
                        objTitle = obj.getTitle();
                        // read obj.dianzan
                        objDianzan = obj.getDianzan();
                        // read obj.userface
                        objUserface = obj.getUserface();
                        // read obj.hasZan
                        objHasZan = obj.getHasZan();
                        // read obj.hits
                        objHits = obj.getHits();
                        // read obj.adddate
                        objAdddate = obj.getAdddate();
                        // read obj.realname
                        objRealname = obj.getRealname();
                        // read obj.picArray
                        objPicArray = obj.getPicArray();
                    }


                    // read "" + obj.dianzan
                    objDianzanPraiseAndroidX5String0 = ("" + objDianzan);
                    // format @string/timeline_hits_dianzan2 with obj.hits
                    objHitsReviewAndroidX5StringObjHits2 = viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, objHits);

                    // A null list never reaches getFromList, and getFromList returns null for an
                    // index past the end, so an empty picArray gives img a null source instead of
                    // throwing.
                    if (objPicArray != null) {
                        objPicArrayItem0 = getFromList(objPicArray, 0);
                    }
            }


                // read "" + obj.plcount
                objPlcountCommentAndroidX5String0 = ("" + objPlcount1);

            // Every view is written on each pass through this block, even when only one field of
            // the item changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, objPlcountCommentAndroidX5String0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objTitle);
            // Only the first entry of picArray is shown.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.img, objPicArrayItem0);
            // The tint and the text target the same praise view: hasZan drives the tint and
            // dianzan drives the count.
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, objDianzanPraiseAndroidX5String0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, objRealname);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAndPraiseNum, objHitsReviewAndroidX5StringObjHits2);
        }
        // Runs only on a full refresh, meaning the first bind or invalidateAll, so the listeners
        // are attached once rather than on every item change; only the root, comment, praise,
        // share and userPhoto get one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback364);
            this.mboundView0.setOnClickListener(mCallback361);
            this.praise.setOnClickListener(mCallback365);
            this.share.setOnClickListener(mCallback363);
            this.userPhoto.setOnClickListener(mCallback362);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                // With no listener set the tap is ignored; position and obj are passed on as they
                // are, even when null.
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
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Passing the view's own id lets one listener tell avatar, share, comment and
                    // praise taps apart.
                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // The body is the same as in the other cases; only the id handed to
                    // onItemClick differs.
                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
