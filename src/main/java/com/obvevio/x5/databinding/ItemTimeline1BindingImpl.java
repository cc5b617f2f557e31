/*
 * Binds one timeline item layout to a Timeline object, its list position and an item-click
 * listener. Each of the three setters stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears those bits, reads the Timeline fields once, decides
 * whether motorName is shown, and writes text, images and visibility into the views. Six click
 * wrappers, each tagged with a source id from 1 to 6, are attached once, and every click routes
 * through _internalCallbackOnClick. That method passes the clicked view's id, the position and the
 * Timeline to the listener. The dirty bits are read and written only while synchronized on this
 * object.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the click Listener so that each OnClickListener wrapper can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemTimeline1BindingImpl extends ItemTimeline1Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line view has no binding expression, so it is mapped by id alone; putting it at slot
        // 11 makes mapBindings store it at bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback168;
    @NonNull
    private final android.view.View.OnClickListener mCallback169;
    @NonNull
    private final android.view.View.OnClickListener mCallback166;
    @NonNull
    private final android.view.View.OnClickListener mCallback170;
    @NonNull
    private final android.view.View.OnClickListener mCallback167;
    @NonNull
    private final android.view.View.OnClickListener mCallback171;

    public ItemTimeline1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array (0 to 11), which the private
        // constructor then hands to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTimeline1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view has been placed in its field.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.img.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only here, because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorName.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback166 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback170 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback167 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        // This runs last, so the first binding pass happens only after all six wrappers exist;
        // otherwise the listener step would attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 3 set. 0x8 passes both the 0x8
                // listener check and the 0xc data mask, so a full invalidate rebinds the views and
                // reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set between setter calls, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20, 31 and 44 match the ones the setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException in the
        // cast.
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
            // 0x1 lies outside both the 0xc and the 0x8 masks, so a position change alone updates
            // no view. Click handlers read mPosition when the click happens, so they still see the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Like position, 0x2 triggers no view update; the click handlers read the listener
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so a new Timeline rebinds every view derived from it.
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
        // The bits are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String objTitle = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        boolean objRzproinfoEmpty2 = false;
        com.obvevio.x5.bean.Timeline obj = mObj;
        java.lang.String objUserface = null;
        java.lang.String rzproinfo = null;
        java.lang.String objPhotourl = null;
        java.lang.String objSex = null;
        java.lang.String commentJavaLangStringObjPlcount = null;
        java.lang.String objAdddate = null;
        java.lang.String objRealname = null;
        boolean objHasZan = false;
        java.lang.String praiseJavaLangStringObjDianzan = null;
        boolean objRzproinfoEmpty1 = false;
        java.lang.String viewAndPraiseNumAndroidStringTimelineHitsDianzan2JavaLangStringObjHits = null;
        boolean objRzproinfoEmpty = false;
        int viewAndPraiseNumObjHits = 0;
        int objChenhaoRes = 0;
        int motorNameRzproinfo = 0;
        int objHits = 0;
        int objPlcount = 0;
        int objDianzan = 0;

        // 0xc matches either a new obj (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj, every value keeps its default. comment and praise then show "0"
                // from String.valueOf(0), the hits text is formatted with 0, and rzproinfo stays
                // null, so motorName ends up GONE.
                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.rzproinfo
                    rzproinfo = obj.getRzproinfo();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.sex
                    objSex = obj.getSex();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.hasZan
                    objHasZan = obj.getHasZan();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.plcount
                    objPlcount = obj.getPlcount();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.chenhaoRes
                    objChenhaoRes = obj.getChenhaoRes();
                }


                // read String.valueOf(obj.plcount)
                commentJavaLangStringObjPlcount = java.lang.String.valueOf(objPlcount);


                // read String.valueOf(obj.dianzan)
                praiseJavaLangStringObjDianzan = java.lang.String.valueOf(objDianzan);


                // read obj.hits
                viewAndPraiseNumObjHits = objHits;


                // read @string/timeline_hits_dianzan2 formatted with obj.hits
                viewAndPraiseNumAndroidStringTimelineHitsDianzan2JavaLangStringObjHits = viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, viewAndPraiseNumObjHits);
                // read "".equals(obj.rzproinfo)
                objRzproinfoEmpty = "".equals(rzproinfo);
                // Flags 8 and 9 record which branch the "" test took, so the " " test below runs
                // only when rzproinfo is not "".
                if((dirtyFlags & 0xcL) != 0) {
                    if(objRzproinfoEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read " ".equals(obj.rzproinfo)
                objRzproinfoEmpty2 = " ".equals(rzproinfo);
        }
        // objRzproinfoEmpty2 becomes true when rzproinfo is "" or " ". Flags 4 and 5 record the
        // result, so the null check below runs only when neither matched.
        if ((dirtyFlags & 0xcL) != 0) {

                if(objRzproinfoEmpty) {
                    objRzproinfoEmpty2 = true;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(objRzproinfoEmpty2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // read obj.rzproinfo == null
                objRzproinfoEmpty1 = rzproinfo == null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // The chain gives objRzproinfoEmpty1 = "" or " " or null. With " ", the "" test
                // fails, the " " test passes and the null test is skipped, so the result is true.
                // With "abc", all three tests fail, so the result is false and motorName is
                // VISIBLE. With null, only the null test passes, so the result is true.
                if(objRzproinfoEmpty2) {
                    objRzproinfoEmpty1 = true;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(objRzproinfoEmpty1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // hide the motor name when rzproinfo is null, "" or " "
                if(objRzproinfoEmpty1) {
                        motorNameRzproinfo = android.view.View.GONE;
                }
                else {
                        motorNameRzproinfo = android.view.View.VISIBLE;
                }
        }

        // Every view that depends on obj is written in one block. A null obj therefore still
        // clears the old text and passes null image URLs to the loaders.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentJavaLangStringObjPlcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objTitle);
            // The photo URL string goes straight to the utility loader; no null check is made
            // here.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.img, objPhotourl);

            // Visibility is set before the text, and rzproinfo is written even when motorName is
            // GONE.
            this.motorName.setVisibility(motorNameRzproinfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, rzproinfo);
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, praiseJavaLangStringObjDianzan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, objRealname);
            // setChenghaoDrawable receives both chenhaoRes and sex, which are read from obj above.
            com.obvevio.x5.utils.UtilsKt.setChenghaoDrawable(this.userName, objChenhaoRes, objSex);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objUserface);
            // getString formats R.string.timeline_hits_dianzan2 with hits as its single argument,
            // using the resources of the viewAndPraiseNum view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAndPraiseNum, viewAndPraiseNumAndroidStringTimelineHitsDianzan2JavaLangStringObjHits);
        }
        // Listeners are attached only on a full invalidate. They need no reattaching when obj,
        // position or the listener changes, because each handler reads the current fields when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback170);
            this.mboundView0.setOnClickListener(mCallback166);
            this.praise.setOnClickListener(mCallback171);
            this.share.setOnClickListener(mCallback169);
            this.userName.setOnClickListener(mCallback168);
            this.userPhoto.setOnClickListener(mCallback167);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 6 come from the wrappers built in the constructor. An unknown id matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                // obj, position and the listener are read when the click happens, so a click
                // between a setter call and the next binding pass still reports the new values. A
                // null listener makes the click do nothing.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // A click on the whole item reports -1 in place of a view id.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // Source id 2 comes from the wrapper attached to userPhoto.
                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
            case 4: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // Source id 4 comes from the share view's wrapper.
                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 5: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // Source id 5 comes from the comment view's wrapper.
                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 6: {
                // localize variables
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // Source id 6 comes from the praise view's wrapper. The listener gets the id
                    // R.id.praise together with the current position and obj.
                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.rzproinfo is neither "" nor " "
        flag 5 (0x20L): obj.rzproinfo is "" or " "
        flag 6 (0x40L): motorName visible
        flag 7 (0x80L): motorName gone
        flag 8 (0x100L): !"".equals(obj.rzproinfo)
        flag 9 (0x200L): "".equals(obj.rzproinfo)
    flag mapping end*/
}
