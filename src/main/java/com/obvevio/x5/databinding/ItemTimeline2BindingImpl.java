/*
 * Binds one timeline item layout to a Timeline object, a position and an item click listener. The
 * three setters store their value, set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock, derives texts, image URLs and visibilities from
 * the object, and pushes them into the views. Five click listeners created in the constructor
 * route taps on the root, user photo, share, comment and praise views to _internalCallbackOnClick.
 * That method forwards each tap to the current listener with the current position and object. Only
 * a change of the object or a full invalidation updates the views.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

import java.util.List;

public class ItemTimeline2BindingImpl extends ItemTimeline2Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the line view's id to slot 13 of the bindings array, which the private constructor
        // passes on as bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTimeline2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reads the 14 views of the inflated layout into an array indexed by slot, which the
        // private constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTimeline2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.SquareImageView) bindings[5]
            , (com.obvevio.x5.widget.SquareImageView) bindings[6]
            , (com.obvevio.x5.widget.SquareImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null; the line view in slot 13, found by id, is left
        // as is.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorName.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback94 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 pick the branch in _internalCallbackOnClick: 1 is the root, 2 the user
        // photo, 3 share, 4 comment and 5 praise, as wired at the end of executeBindings.
        mCallback92 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind, while bits 0x1, 0x2 and 0x4 mark position, listener
                // and object changes. Assigning instead of OR-ing replaces the initial -1L set at
                // construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 alone triggers no view update in executeBindings; the position is only read
            // when a click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            // Bit 0x2 alone also updates no view, because the listener is read from the field at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so a new object, including null, refreshes every
            // text, image and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits that a setter on another thread sets
        // during this pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Timeline obj = mObj;
        java.lang.String objGetIntro = null;
        java.lang.String objGetRzproinfo = null;
        List<java.lang.String> objGetPicArray = null;
        java.lang.String praiseText = null;
        boolean rzproinfoEmpty = false;
        boolean objGetIntroNull = false;
        int objGetPicArraySize = 0;
        boolean objGetPicArraySizeGreaterThan2 = false;
        boolean objGetPicArraySizeGreaterThan1 = false;
        java.lang.String commentText = null;
        java.lang.String hitsText = null;
        java.lang.String objGetPicArray0 = null;
        java.lang.String objGetUserface = null;
        java.lang.String objGetAdddate = null;
        java.lang.String objGetRealname = null;
        java.lang.String objGetSex = null;
        boolean objGetHasZan = false;
        int objGetChenhaoRes = 0;
        int image1Visibility = 0;

        // Runs for an object change (0x4) or a full invalidation (0x8). With a null object every
        // count stays 0 and every string stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                int objGetPlcount = 0;
                int objGetDianzan = 0;
                int objGetHits = 0;

                if (obj != null) {
                    // read obj.plcount
                    objGetPlcount = obj.getPlcount();
                    // read obj.dianzan
                    objGetDianzan = obj.getDianzan();
                    // read obj.userface
                    objGetUserface = obj.getUserface();
                    // read obj.hasZan
                    objGetHasZan = obj.getHasZan();
                    // read obj.hits
                    objGetHits = obj.getHits();
                    // read obj.adddate
                    objGetAdddate = obj.getAdddate();
                    // read obj.realname
                    objGetRealname = obj.getRealname();
                    // read obj.rzproinfo
                    objGetRzproinfo = obj.getRzproinfo();
                    // read obj.sex
                    objGetSex = obj.getSex();
                    // read obj.picArray
                    objGetPicArray = obj.getPicArray();
                    // read obj.chenhaoRes
                    objGetChenhaoRes = obj.getChenhaoRes();
                    // read obj.intro
                    objGetIntro = obj.getIntro();
                }

                // Concatenation turns the counts into text: a plcount of 12 yields "12", and a
                // null object yields "0".
                commentText = "" + objGetPlcount;
                praiseText = "" + objGetDianzan;
                // The hits count fills the format argument of the timeline_hits_dianzan2 string
                // resource.
                hitsText = this.viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, objGetHits);
                // read "".equals(obj.rzproinfo)
                rzproinfoEmpty = "".equals(objGetRzproinfo);
                // read obj.intro == null
                objGetIntroNull = objGetIntro == null;

                // These inner checks repeat the outer mask and always pass here. They record which
                // way each condition went as high bits of the local dirtyFlags, and later blocks
                // test those bits.
                if((dirtyFlags & 0xcL) != 0) {
                    if(rzproinfoEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(objGetIntroNull) {
                            // 0x8000 marks a null intro, the only case in which the title is read
                            // below.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // A null picArray leaves the size at 0, so all three images are treated as having
                // no picture.
                if (objGetPicArray != null) {
                    // read obj.picArray.size
                    objGetPicArraySize = objGetPicArray.size();
                    // read obj.picArray.get(0)
                    objGetPicArray0 = getFromList(objGetPicArray, 0);
                }
            // read (objGetPicArraySize) > (2)
            objGetPicArraySizeGreaterThan2 = (objGetPicArraySize) > (2);
            // read (objGetPicArraySize) > (0)
            boolean objGetPicArraySizeGreaterThan0 = (objGetPicArraySize) > (0);
            // read (objGetPicArraySize) > (1)
            objGetPicArraySizeGreaterThan1 = (objGetPicArraySize) > (1);

                // With more than two pictures, 0x800 requests reading the third URL; otherwise
                // 0x400000 requests the fallback visibility for image3.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objGetPicArraySizeGreaterThan2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(objGetPicArraySizeGreaterThan0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // With more than one picture, 0x80 requests reading the second URL; otherwise
                // 0x100000 requests the fallback visibility for image2.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objGetPicArraySizeGreaterThan1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }

            // image1 is simply visible or gone: a size of 0 gives GONE and a size of 3 gives
            // VISIBLE.
            image1Visibility = objGetPicArraySizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // read obj.title, only needed when obj.intro is null
        java.lang.String objGetTitle = null;
        // Reached only when intro is null and obj is non-null, so the title is fetched only when
        // it will be shown.
        if ((dirtyFlags & 0x8000L) != 0 && obj != null) {
            objGetTitle = obj.getTitle();
        }
        // read obj.picArray.get(2)
        java.lang.String objGetPicArray2 = null;
        if ((dirtyFlags & 0x800L) != 0 && objGetPicArray != null) {
            objGetPicArray2 = getFromList(objGetPicArray, 2);
        }
        // images without a picture are gone when there are none at all, otherwise invisible
        int missingImageVisibility = 0;
        // 0x500000 joins the two fallback bits, so this runs when image2 or image3 lacks a
        // picture. Example: a size of 1 gives INVISIBLE, so image2 and image3 keep their space
        // beside image1; a size of 0 gives GONE.
        if ((dirtyFlags & 0x500000L) != 0) {
            boolean objGetPicArraySizeEmpty = objGetPicArraySize == 0;
            if ((dirtyFlags & 0x500000L) != 0) {
                if (objGetPicArraySizeEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            missingImageVisibility = objGetPicArraySizeEmpty ? android.view.View.GONE : android.view.View.INVISIBLE;
        }
        // read obj.picArray.get(1)
        java.lang.String objGetPicArray1 = null;
        if ((dirtyFlags & 0x80L) != 0 && objGetPicArray != null) {
            objGetPicArray1 = getFromList(objGetPicArray, 1);
        }
        // read " ".equals(obj.rzproinfo)
        boolean rzproinfoEmptyOrBlank = false;
        // Checked only for a non-empty rzproinfo, because an empty one is already counted as
        // hidden below.
        if ((dirtyFlags & 0x10000L) != 0) {
            rzproinfoEmptyOrBlank = " ".equals(objGetRzproinfo);
        }

        java.lang.String contentText = null;
        java.lang.String image2Url = null;
        java.lang.String image3Url = null;
        int image2Visibility = 0;
        int image3Visibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // Without a picture the URL is the empty string; image1 instead gets objGetPicArray0,
            // which stays null when picArray is null.
            image2Url = objGetPicArraySizeGreaterThan1 ? objGetPicArray1 : "";
            image3Url = objGetPicArraySizeGreaterThan2 ? objGetPicArray2 : "";
            // Example: a null intro with a title set shows the title, while an empty intro is
            // non-null and is shown as is.
            contentText = objGetIntroNull ? objGetTitle : objGetIntro;
            if (rzproinfoEmpty) {
                rzproinfoEmptyOrBlank = true;
            }
            image2Visibility = objGetPicArraySizeGreaterThan1 ? android.view.View.VISIBLE : missingImageVisibility;
            image3Visibility = objGetPicArraySizeGreaterThan2 ? android.view.View.VISIBLE : missingImageVisibility;

                if((dirtyFlags & 0xcL) != 0) {
                    if(rzproinfoEmptyOrBlank) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        else {
            rzproinfoEmptyOrBlank = false;
        }

        // read obj.rzproinfo == null
        boolean hideMotorName = (dirtyFlags & 0x10L) != 0 && objGetRzproinfo == null;
        int motorNameVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            if (rzproinfoEmptyOrBlank) {
                hideMotorName = true;
            }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hideMotorName) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            motorNameVisibility = hideMotorName ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // All view updates share the 0xc mask, so a position or listener change alone never
        // touches the views.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentText);
            this.image1.setVisibility(image1Visibility);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image1, objGetPicArray0);
            this.image2.setVisibility(image2Visibility);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image2, image2Url);
            this.image3.setVisibility(image3Visibility);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image3, image3Url);
            this.motorName.setVisibility(motorNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, objGetRzproinfo);
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objGetHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, praiseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objGetAdddate);
            this.userName.setText(objGetRealname);
            com.obvevio.x5.utils.UtilsKt.setChenghaoDrawable(this.userName, objGetChenhaoRes, objGetSex);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objGetUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAndPraiseNum, hitsText);
        }
        // Listeners are attached only on a full invalidation, such as the first pass after
        // construction. Later changes need no re-attaching because the callbacks read the fields
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.comment.setOnClickListener(mCallback95);
            this.mboundView0.setOnClickListener(mCallback92);
            this.praise.setOnClickListener(mCallback96);
            this.share.setOnClickListener(mCallback94);
            this.userPhoto.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.obvevio.x5.bean.Timeline obj = mObj;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull0 = false;



        // The locals were copied from the fields at click time, so the latest position, object and
        // listener are used even if no rebind has run since they were set. Each case forwards only
        // when a listener is present; otherwise the click is dropped.
        switch(sourceId) {
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull0) {

                    // The root passes -1 as its view id, which lets a listener tell a whole-item
                    // tap from a tap on a child view, since child views pass their own ids.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull0) {

                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
            case 3: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull0) {

                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 4: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull0) {

                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 5: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull0) {

                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
        }
    }
}
