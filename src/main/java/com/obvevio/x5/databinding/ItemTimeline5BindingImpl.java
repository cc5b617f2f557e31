/*
 * Fills an item_timeline5 row from a Timeline and forwards taps to a listener. A setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * reads every Timeline property once, and derives the display strings, the content text and the
 * motorName visibility. It writes all views only when the Timeline changed or a full refresh is
 * pending. Five click wrappers are attached on a full refresh and call back into
 * _internalCallbackOnClick. That method reads the current listener, position and Timeline at tap
 * time, so neither the position nor the listener ever needs a view update.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

/**
 * Implementing the callback Listener lets each click wrapper built in the constructor route its
 * tap back here, tagged with its own source id.
 */
public class ItemTimeline5BindingImpl extends ItemTimeline5Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has no expressions, so it is located by its id and stored at slot 11;
        // every other view is found through the binding tags in the layout.
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    /**
     * Each wrapper carries a source id, from 1 to 5, that the switch in _internalCallbackOnClick
     * maps to a view.
     */
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback360;
    private final android.view.View.OnClickListener mCallback357;

    public ItemTimeline5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into an array of 12 slots: slot 0 is the root
        // ConstraintLayout, slots 1 to 10 hold the tagged views and slot 11 holds line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTimeline5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which matches onFieldChange always returning false; the
        // array indices pick each view for the matching superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the views, now that they are held
        // in fields.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorName.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        // Marking the root lets a later bind on the same view return this binding instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback358 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback359 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback356 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback360 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback357 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than ORing it loses nothing, because every branch that bit
                // reaches also covers the Timeline bit 0x4.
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
        // Maps each variable id to its setter; any other id returns false so the caller knows this
        // layout does not declare it, and a value of the wrong type fails at the cast.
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits: 0x1 position, 0x2 listener, 0x4 Timeline, 0x8 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // executeBindings has no branch for bits 0x1 or 0x2, so a new position or listener takes
        // effect at the next tap without touching any view.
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
            // Bits are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Timeline obj = mObj;

        int objPlcount = 0;
        int objDianzan = 0;
        java.lang.String objUserface = null;
        java.lang.String objPhotourl = null;
        boolean objHasZan = false;
        int objHits = 0;
        java.lang.String objAdddate = null;
        java.lang.String objRealname = null;
        java.lang.String objRzproinfo = null;
        java.lang.String objSex = null;
        java.lang.String objIntro = null;
        int objChenhaoRes = 0;
        java.lang.String objDianzanJavaLangString = null;
        java.lang.String objPlcountJavaLangString = null;
        boolean objRzproinfoIsEmpty = false;
        boolean objIntroJavaLangObjectNull = false;
        java.lang.String objTitle = null;
        java.lang.String objHitsJavaLangString = null;

        // Mask 0xc is the Timeline bit 0x4 plus the full-refresh bit 0x8; text and images are
        // computed only when one of them is set.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null Timeline every local keeps its default, so the counts render as "0",
                // the strings are null, the praise tint uses false and motorName ends up hidden.
                if (obj != null) {
                    // read obj.plcount
                    objPlcount = obj.getPlcount();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.hasZan
                    objHasZan = obj.getHasZan();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.rzproinfo
                    objRzproinfo = obj.getRzproinfo();
                    // read obj.sex
                    objSex = obj.getSex();
                    // read obj.chenhaoRes
                    objChenhaoRes = obj.getChenhaoRes();
                    // read obj.intro
                    objIntro = obj.getIntro();
                }


                // read (obj.plcount) + ("")
                objPlcountJavaLangString = (objPlcount) + ("");
                // read (obj.dianzan) + ("")
                objDianzanJavaLangString = (objDianzan) + ("");
                // read viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, objHits)
                objHitsJavaLangString = viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, objHits);
                // read "".equals(obj.rzproinfo)
                objRzproinfoIsEmpty = "".equals(objRzproinfo);
                // read (obj.intro) != (null)
                objIntroJavaLangObjectNull = (objIntro) != (null);
            // 0x800 or 0x400 records whether rzproinfo equals the empty string, which decides
            // whether the second comparison below has to run.
            if((dirtyFlags & 0xcL) != 0) {
                if(objRzproinfoIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // 0x80 means intro is non-null; 0x40 means it is null, and only then is the title
                // read below.
                if(objIntroJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the title is only needed when there is no intro
        if ((dirtyFlags & 0x40L) != 0) {

            if (obj != null) {
                // read obj.title
                objTitle = obj.getTitle();
            }
        }
        boolean objRzproinfoEqualsJavaLangStringX200B = false;
        boolean objRzproinfoBlank = false;
        java.lang.String objIntroJavaLangObjectNullObjIntroObjTitle = null;

        // The literal comparison runs only when rzproinfo is not the empty string, since an empty
        // value already counts as blank.
        if ((dirtyFlags & 0x400L) != 0) {

            // read " ".equals(obj.rzproinfo)
            objRzproinfoEqualsJavaLangStringX200B = " ".equals(objRzproinfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (objIntroJavaLangObjectNull) {
                    objIntroJavaLangObjectNullObjIntroObjTitle = objIntro;
            }
            else {
                    objIntroJavaLangObjectNullObjIntroObjTitle = objTitle;
            }
            // Blank means rzproinfo is either the empty string or equal to the literal compared
            // above.
            if (objRzproinfoIsEmpty) {
                    objRzproinfoBlank = true;
            }
            else {
                    objRzproinfoBlank = objRzproinfoEqualsJavaLangStringX200B;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (objRzproinfoBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean objRzproinfoNull = false;
        int motorNameViewGONEViewVISIBLE = 0;
        boolean motorNameObjRzproinfoNull = false;

        // The null check matters only when the value is not blank, because a blank value hides
        // motorName anyway.
        if ((dirtyFlags & 0x10L) != 0) {

            // read (obj.rzproinfo) == (null)
            objRzproinfoNull = (objRzproinfo) == (null);
        }
        // motorName is GONE when rzproinfo is blank or null. Example: "" sets 0x800 and blank,
        // then 0x20, so GONE. null makes "".equals false, sets 0x400, the literal check fails,
        // 0x10 runs the null check, so GONE. Any other text is VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            if (objRzproinfoBlank) {
                    motorNameObjRzproinfoNull = true;
            }
            else {
                    motorNameObjRzproinfoNull = objRzproinfoNull;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(motorNameObjRzproinfoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read motorNameObjRzproinfoNull ? View.GONE : View.VISIBLE
                motorNameViewGONEViewVISIBLE = ((motorNameObjRzproinfoNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, objPlcountJavaLangString);
            // Shows intro, falling back to the title only when intro is null; an empty intro is
            // non-null and is shown as it is.
            this.content.setText(objIntroJavaLangObjectNullObjIntroObjTitle);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, objPhotourl);
            this.motorName.setVisibility(motorNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, objRzproinfo);
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, objDianzanJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objAdddate);
            this.userName.setText(objRealname);
            com.obvevio.x5.utils.UtilsKt.setChenghaoDrawable(this.userName, objChenhaoRes, objSex);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objUserface);
            // The hits count is passed as the format argument of the timeline_hits_dianzan2 string
            // resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAndPraiseNum, objHitsJavaLangString);
        }
        // Listeners are attached only on a full refresh; because the wrappers read the fields at
        // tap time, later setter calls do not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback359);
            this.mboundView0.setOnClickListener(mCallback356);
            this.praise.setOnClickListener(mCallback360);
            this.share.setOnClickListener(mCallback358);
            this.userPhoto.setOnClickListener(mCallback357);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to the first listener argument: 1 is the row root, 2 is userPhoto, 3 is
        // share, 4 is comment and 5 is praise; a null position is passed on unchanged.
        switch(sourceId) {
            case 3: {
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                // Without a listener the tap is dropped silently.
                boolean onItemClickListenerNonNull = (onItemClickListener) != (null);
                if(onItemClickListenerNonNull) {
                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 4: {
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                boolean onItemClickListenerNonNull = (onItemClickListener) != (null);
                if(onItemClickListenerNonNull) {
                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 5: {
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                boolean onItemClickListenerNonNull = (onItemClickListener) != (null);
                if(onItemClickListenerNonNull) {
                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                boolean onItemClickListenerNonNull = (onItemClickListener) != (null);
                if(onItemClickListenerNonNull) {
                    // A tap on the row itself passes -1 in place of a view id, unlike the four
                    // child views, whose ids are passed in the other cases.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                boolean onItemClickListenerNonNull = (onItemClickListener) != (null);
                if(onItemClickListenerNonNull) {
                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
