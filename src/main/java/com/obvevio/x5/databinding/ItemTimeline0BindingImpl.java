/*
 * Binds a Timeline object, a position and an item-click listener onto the views of one timeline
 * list row, and turns clicks on the row and four of its children into calls on that listener. Each
 * setter stores its value, sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits; when the object bit or the full-invalidate
 * bit is set, it recomputes every text, image and visibility from the Timeline. Click listeners
 * are attached only on the full-invalidate pass and read position, listener and object when a
 * click fires, so changing the position or listener alone updates no view.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implementing the callback Listener interface lets each OnClickListener built with a source id
 * route its click back to _internalCallbackOnClick with that id.
 */
public class ItemTimeline0BindingImpl extends ItemTimeline0Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row includes no other layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the line view is looked up through this table. mapBindings stores it in slot 11,
        // which the constructor casts to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 12-slot array, indexes 0 to 11, from the views under root. Slot 0 is the
     * ConstraintLayout root.
     */
    public ItemTimeline0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTimeline0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.SquareImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each view located by mapBindings has its tag reset to null. The line view, found through
        // sViewsWithIds, is not reset here.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.image1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorName.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1, 0x2 or 0x4 bits. Nothing is
                // lost, because 0x8 passes every 0xc test, so the full pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value to its setter's type, so a value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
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
            // Bit 0x1 is tested by no section of executeBindings. The position is read only when a
            // click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 likewise triggers no view update. The new listener is picked up on the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, so a new Timeline, or null, redraws every text,
            // image and visibility in the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one consistent set of values, even if a setter
        // changes a field meanwhile.
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Timeline obj = mObj;
        java.lang.String stringValueOfMObjPlcount = null;
        java.lang.String stringValueOfMObjDianzan = null;
        java.lang.String stringValueOfMObjHits = null;
        boolean objZan = false;
        java.lang.String objRealname = null;
        java.lang.String objAddate = null;
        java.lang.String objRzproinfo = null;
        java.lang.String objSex = null;
        java.util.List<java.lang.String> objPicArray = null;
        int objChenhaoRes = 0;
        java.lang.String objIntro = null;
        java.lang.String objTitle = null;
        java.lang.String objUserface = null;
        int mObjPlcount = 0;
        int mObjDianzan = 0;
        int objHits = 0;
        boolean objIntroNull = false;
        boolean objRzproinfoEqualsEmpty = false;
        boolean objRzproinfoEqualsSpace = false;
        boolean objRzproinfoNull = false;
        java.lang.String objIntroObjTitle = null;
        int objPicArraySize = 0;
        java.lang.String objPicArray0 = null;
        boolean objPicArraySizeInt0 = false;
        int objPicArraySizeViewVISIBLEViewGONE = 0;
        int objRzproinfoViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 (new object) OR 0x8 (full invalidate). A change to position or listener alone
        // skips this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj the defaults stand. The counts stay 0, so comment and praise
                // show "0", the strings stay null, and picArray stays null, so the image is
                // hidden.
                if (obj != null) {
                    // read obj.plcount
                    mObjPlcount = obj.getPlcount();
                    // read obj.dianzan
                    mObjDianzan = obj.getDianzan();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.hasZan
                    objZan = obj.getHasZan();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.adddate
                    objAddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.rzproinfo
                    objRzproinfo = obj.getRzproinfo();
                    // read obj.sex
                    objSex = obj.getSex();
                    // read obj.picArray
                    objPicArray = obj.getPicArray();
                    // read obj.chenhaoRes
                    objChenhaoRes = obj.getChenhaoRes();
                    // read obj.intro
                    objIntro = obj.getIntro();
                }


                // read ("") + (obj.plcount)
                stringValueOfMObjPlcount = ("" + (mObjPlcount));
                // read ("") + (obj.dianzan)
                stringValueOfMObjDianzan = ("" + (mObjDianzan));
                // read @string/timeline_hits_dianzan2
                stringValueOfMObjHits = viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, java.lang.Integer.valueOf(objHits));
                // read "".equals(obj.rzproinfo)
                objRzproinfoEqualsEmpty = ("".equals(objRzproinfo));
                // read obj.intro == null
                objIntroNull = (objIntro) == (null);
                // Bit 0x2000 or 0x1000 records whether rzproinfo is "". The later " " check runs
                // only under 0x1000.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objRzproinfoEqualsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x800 marks a null intro. The title is read only in that case.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objIntroNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // A null list leaves the size at 0 and the first entry at null.
            if(objPicArray != null) {
                // read obj.picArray.size()
                objPicArraySize = objPicArray.size();
                // read obj.picArray[0]
                objPicArray0 = getFromList(objPicArray, 0);
            }


                // read obj.picArray.size() > 0
                objPicArraySizeInt0 = (objPicArraySize) > (0);
                // Bits 0x200 and 0x100 record whether there are pictures. For example, 3 entries
                // gives VISIBLE and loads entry 0, while an empty or null list gives GONE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objPicArraySizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (obj.picArray.size() > 0) ? View.VISIBLE : View.GONE
                objPicArraySizeViewVISIBLEViewGONE = (objPicArraySizeInt0) ? View.VISIBLE : View.GONE;
        }
        // For example, if intro is null and title is "T", content shows "T". If obj itself is
        // null, both stay null and content is cleared.
        if ((dirtyFlags & 0x800L) != 0) {
            // read obj.title
            if (obj != null) {
                objTitle = obj.getTitle();
            }
        }
        // Reached only when rzproinfo is not "". It tests for a single space.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read " ".equals(obj.rzproinfo)
            objRzproinfoEqualsSpace = (" ".equals(objRzproinfo));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // content falls back to the title when there is no intro
            objIntroObjTitle = (objIntroNull) ? objTitle : objIntro;
            // An empty rzproinfo is treated as if it equalled " ", so both cases take the 0x20
            // branch.
            if (objRzproinfoEqualsEmpty) {
                objRzproinfoEqualsSpace = true;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(objRzproinfoEqualsSpace) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Evaluated only when rzproinfo is neither "" nor " ". It sets bit 0x10 in that case.
        if ((dirtyFlags & 0x10L) != 0) {
            // read obj.rzproinfo == null
            objRzproinfoNull = (objRzproinfo) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // motorName is hidden when rzproinfo is "", " " or null
            if (objRzproinfoEqualsSpace) {
                // Traced outcomes: "" sets 0x2000, then 0x20, then forces null-true, giving GONE.
                // " " sets 0x1000, then 0x20, giving GONE. null fails both equals checks, reaches
                // 0x10 and tests null, giving GONE. "abc" gives VISIBLE with its text.
                objRzproinfoNull = true;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(objRzproinfoNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            objRzproinfoViewGONEViewVISIBLE = (objRzproinfoNull) ? View.GONE : View.VISIBLE;
        }

        // Every object-derived view write happens here, on an object change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stringValueOfMObjPlcount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objIntroObjTitle);
            this.image1.setVisibility(objPicArraySizeViewVISIBLEViewGONE);
            // This is called even when the image is GONE. In that case it receives the null or
            // first entry computed above.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image1, objPicArray0);
            this.motorName.setVisibility(objRzproinfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, objRzproinfo);
            // The praise view's tint follows hasZan. Its text is the dianzan count turned into a
            // string.
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, stringValueOfMObjDianzan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, objAddate);
            // userName gets its text directly, then setChenghaoDrawable applies chenhaoRes
            // together with sex.
            this.userName.setText(objRealname);
            com.obvevio.x5.utils.UtilsKt.setChenghaoDrawable(this.userName, objChenhaoRes, objSex);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAndPraiseNum, stringValueOfMObjHits);
        }
        // Only the full-invalidate bit attaches listeners. The callback objects never change, so
        // one attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.comment.setOnClickListener(mCallback28);
            this.mboundView0.setOnClickListener(mCallback25);
            this.praise.setOnClickListener(mCallback29);
            this.share.setOnClickListener(mCallback27);
            this.userPhoto.setOnClickListener(mCallback26);
        }
    }
    /**
     * Built once in the constructor and reused. Each one passes its source id to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The switch picks the view id to report from sourceId. Each case reads the current fields at
     * click time and does nothing while the listener is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                boolean mOnItemClickListenerJavaLangObjectNull = false;
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // mOnItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    // mOnItemClickListener.onItemClick(-1, position, obj)
                    com.obvevio.x5.bean.Timeline obj = mObj;
                    // A root-row click reports -1 instead of a view id. The Integer position can
                    // be null if it was never set.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                boolean mOnItemClickListenerJavaLangObjectNull = false;
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // mOnItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    // mOnItemClickListener.onItemClick(R.id.userPhoto, position, obj)
                    com.obvevio.x5.bean.Timeline obj = mObj;
                    // Reports R.id.userPhoto so the listener can tell a tap on the avatar from a
                    // tap on the row.
                    onItemClickListener.onItemClick(R.id.userPhoto, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                boolean mOnItemClickListenerJavaLangObjectNull = false;
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // mOnItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    // mOnItemClickListener.onItemClick(R.id.share, position, obj)
                    com.obvevio.x5.bean.Timeline obj = mObj;
                    // Reports R.id.share together with the same position and Timeline that the row
                    // click would pass.
                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                boolean mOnItemClickListenerJavaLangObjectNull = false;
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // mOnItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    // mOnItemClickListener.onItemClick(R.id.comment, position, obj)
                    com.obvevio.x5.bean.Timeline obj = mObj;
                    // Reports R.id.comment. The comment view shows plcount as its text.
                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                boolean mOnItemClickListenerJavaLangObjectNull = false;
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // mOnItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    // mOnItemClickListener.onItemClick(R.id.praise, position, obj)
                    com.obvevio.x5.bean.Timeline obj = mObj;
                    // Reports R.id.praise. The praise view shows dianzan and is tinted by hasZan.
                    onItemClickListener.onItemClick(R.id.praise, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
