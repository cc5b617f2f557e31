/*
 * Fills one news row from a MotorNews and turns clicks on the row, share, comment and praise views
 * into calls on a BaseAdapter.OnItemClick. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. Position and listener changes set bits that no
 * view depends on, because the click listeners read the current fields at click time through
 * _internalCallbackOnClick. The date and the title fall back to a second getter when the first one
 * returns null.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;

public class ItemNewsBindingImpl extends ItemNewsBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 9 of the bindings array holds the line view, which has an id but no expression
        // bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * The text view in slot 4 shows the formatted hit count and has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCommentCallback;
    @Nullable
    private final android.view.View.OnClickListener mRootCallback;
    @Nullable
    private final android.view.View.OnClickListener mShareCallback;
    @Nullable
    private final android.view.View.OnClickListener mPraiseCallback;

    /**
     * A bit set of pending work, laid out in the flag mapping at the end of the class. It starts
     * with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array with the bound views and the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are fixed by the layout: 0 root, 1 image, 2 title, 3 intro, 4 hit count,
        // 5 date, 6 share, 7 comment, 8 praise, 9 line.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.view.View) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2]);

        // Resets each bound view's tag to null once mapBindings has read it.
        this.comment.setTag(null);
        this.dateTv.setTag(null);
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCommentCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // The source ids given here are the cases in _internalCallbackOnClick: 1 root, 2 share, 3
        // comment, 4 praise.
        mRootCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mShareCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mPraiseCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        // Invalidate through the binding in order to mark lazy/dirty variables.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the flag that attaches the click listeners. The masks in executeBindings test
            // 0x8 together with 0x4, so it also recomputes every text and the image derived from
            // obj.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * @return true if there are bindings waiting to be executed; false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that is left counts as pending until executeBindings clears it, including
            // the position and listener bits that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   variable value
     * @return {@code true} if the variable is set, {@code false} if variable is not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to the typed setters. An id not listed here returns false, and
        // a value of the wrong type fails its cast with ClassCastException.
        if (20 == variableId) {
            setPosition((Integer) variable);
        } else if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        } else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorNews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings; a new position reaches clicks only
            // because the callback reads mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 20, the same id that setVariable accepts for
        // position, before scheduling the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // Like position, bit 0x2 triggers no view update; only the click handler reads the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.MotorNews Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Bit 0x4 makes executeBindings reread every MotorNews getter and reset all item texts
            // and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock the setters use. A setter that
            // runs during binding therefore sets a fresh bit and causes another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objPlcount = null;
        java.lang.String objIntro = null;
        java.lang.String objPhotourl = null;
        boolean objHasZan = false;
        java.lang.String objTitle = null;
        int objHits = 0;
        java.lang.String stringValueOfObjPlcnt = null;
        java.lang.String stringValueOfObjKsDia = null;
        com.obvevio.x5.bean.MotorNews obj = mObj;
        java.lang.String objTitle2 = null;
        java.lang.String objAdddate = null;
        java.lang.String hitsText = null;
        int objKsDianzan = 0;
        java.lang.String objAddDate = null;
        java.lang.String objTitle1 = null;
        boolean objAddDateNull = false;
        boolean objTitleNull = false;

        // 0xc means either a new obj (0x4) or a full invalidate (0x8); either one recomputes every
        // item value.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null obj every read is skipped, which leaves the strings null, the counts 0
            // and hasZan false for the view updates below.
            if (obj != null) {
                // read obj.plcount
                objPlcount = obj.getPlcount();
                // read obj.intro
                objIntro = obj.getIntro();
                // read obj.photourl
                objPhotourl = obj.getPhotourl();
                // read obj.hasZan
                objHasZan = obj.getHasZan();
                // read obj.hits
                objHits = obj.getHits();
                // read obj.ks_dianzan
                objKsDianzan = obj.getKs_dianzan();
                // read obj.addDate
                objAddDate = obj.getAddDate();
                // read obj.title
                objTitle = obj.getTitle();
            }


            // read ("") + (obj.plcount)
            stringValueOfObjPlcnt = ("") + (objPlcount);


            // read @string/timeline_hits_dianzan2 with obj.hits
            hitsText = this.mboundView4.getResources().getString(R.string.timeline_hits_dianzan2, Integer.valueOf(objHits));


            // read ("") + (obj.ks_dianzan)
            stringValueOfObjKsDia = ("") + (objKsDianzan);


            // read obj.addDate == null
            objAddDateNull = (objAddDate) == (null);
            // read obj.title == null
            objTitleNull = (objTitle) == (null);
            // Bits 0x20 and 0x10 exist only in the local copy. They record whether addDate was
            // null, so that the fallback getter below is called only when it is needed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (objAddDateNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The same scheme applies to the title: 0x80 means title was null and title2 must be
            // read.
            if ((dirtyFlags & 0xcL) != 0) {
                if (objTitleNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // title2 is read only when title is null. For example, a null title and a title2 of
        // "Recall notice" give the title view "Recall notice".
        if ((dirtyFlags & 0x80L) != 0) {

            if (obj != null) {
                // read obj.title2
                objTitle2 = obj.getTitle2();
            }
        }
        // adddate, with a lowercase d, is a separate getter that is used only when addDate is
        // null.
        if ((dirtyFlags & 0x20L) != 0) {

            if (obj != null) {
                // read obj.adddate
                objAdddate = obj.getAdddate();
            }
        }
        // Resolves both fallbacks. When addDate is non-null, objAdddate stays null and is ignored.
        if ((dirtyFlags & 0xcL) != 0) {

            // read obj.addDate == null ? obj.adddate : obj.addDate
            objAddDate = objAddDateNull ? objAdddate : objAddDate;
            // read obj.title == null ? obj.title2 : obj.title
            objTitle1 = objTitleNull ? objTitle2 : objTitle;
        }
        // Updates every view driven by obj in one pass. For example, a ks_dianzan of 5 becomes the
        // praise text "5", and setZanTint receives hasZan for the same view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stringValueOfObjPlcnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, objAddDate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, objIntro);
            // The hit count is formatted through the timeline_hits_dianzan2 string resource, with
            // hits as its single argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hitsText);
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, objHasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, stringValueOfObjKsDia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle1);
        }
        // The listeners are attached only on a full invalidate, which the constructor requests;
        // the callback objects themselves never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCommentCallback);
            this.mRootLayout.setOnClickListener(mRootCallback);
            this.praise.setOnClickListener(mPraiseCallback);
            this.share.setOnClickListener(mShareCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // Because the fields are read when the click happens, the latest obj and position are
        // reported even if no rebind has run since they were set.
        com.obvevio.x5.bean.MotorNews obj = mObj;
        Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        switch (sourceId) {
            case 1: {
                // root view
                if (onItemClickListenerJavaLangObjectNull) {
                    // -1 marks a click on the whole row; the other cases pass the id of the
                    // clicked view.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.share, position, obj);
                }
                break;
            }
            case 3: {
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.comment, position, obj);
                }
                break;
            }
            case 4: {
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.praise, position, obj);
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
        flag 4 (0x10L): obj.addDate != null
        flag 5 (0x20L): obj.addDate == null
        flag 6 (0x40L): obj.title != null
        flag 7 (0x80L): obj.title == null
    flag mapping end*/
}
