/*
 * Keeps the item_comment2 views in step with a Comment. Each setter stores a value and sets a bit
 * in mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears
 * those bits and, when the comment changed or a full refresh is due, rewrites every text, image,
 * colour and visibility from one snapshot of the comment. Three click listeners are attached once
 * and route through _internalCallbackOnClick, which reads the current listener, position and
 * comment when the tap happens and reports which view was tapped.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

/**
 * Each of the three click listener objects carries a source id and calls back into this binding,
 * so one method handles every tap.
 */
public class ItemComment2BindingImpl extends ItemComment2Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all eight views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback182;
    /**
     * One listener per clickable view, built in the constructor with source id 1 for photo, 2 for
     * praiseTv and 3 for reply.
     */
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Bit 0x1 marks position, 0x2 the listener, 0x4 the comment and 0x8 a full refresh; the
     * starting value with all bits set is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemComment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the eight tagged views under root into an array indexed by binding
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemComment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root, 1 photo, 2 username, 3 quoteContentTv, 4 content, 5 date, 6
        // praiseTv and 7 reply; zero observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views, so each one is cleared.
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.praiseTv.setTag(null);
        this.quoteContentTv.setTag(null);
        this.reply.setTag(null);
        this.username.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback182 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending position, listener or comment
                // bits; 0x8 alone still passes the 0xc test that rewrites the views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 31 and 44 route to the position, listener and comment setters; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only bit 0x1 is set, and executeBindings has no work for it; the new position reaches
        // callers at the next tap, when the click handler reads mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Like setPosition, bit 0x2 triggers no view update, since taps read mOnItemClickListener
        // when they happen.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Comment Obj) {
        // Bit 0x4 falls inside the 0xc mask, so the next executeBindings rewrites every view from
        // this comment.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during binding
            // marks a fresh change for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The comment is read once; every value below comes from this local copy even if setObj
        // runs meanwhile.
        com.obvevio.x5.bean.Comment obj = mObj;
        java.lang.String objQuotecontent = null;
        java.lang.String objContent = null;
        java.lang.String objFacestr = null;
        java.lang.String objScore = null;
        boolean objHasZan = false;
        java.lang.String objAdddate = null;
        java.lang.String objRealname = null;
        android.graphics.drawable.Drawable objHasZanBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = null;
        java.lang.String objRealnameBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = null;
        boolean realnameIsEmpty = false;
        int objHasZanBooleanPraiseTvColorColorAccentPraiseTvColorSubtitleTextColorLight = 0;
        boolean isEmpty = false;
        int realnameLength = 0;
        int objQuotecontentIsEmptyVIEWGONEVISIBLE = 0;

        // Runs when the comment changed (0x4) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null comment every string stays null and hasZan stays false, so the item
                // shows ic_praise in subtitleTextColorLight and empty texts.
                if (obj != null) {
                    // read obj.quotecontent
                    objQuotecontent = obj.getQuotecontent();
                    // read obj.hasZan
                    objHasZan = obj.getHasZan();
                    // read obj.content
                    objContent = obj.getContent();
                    // read obj.facestr
                    objFacestr = obj.getFacestr();
                    // read obj.score
                    objScore = obj.getScore();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(objHasZan) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read "".equals(obj.quotecontent)
                isEmpty = "".equals(objQuotecontent);
                // read obj.hasZan ? @drawable/ic_praise2 : @drawable/ic_praise
                objHasZanBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = ViewDataBinding.getDrawableFromResource(praiseTv, objHasZan ? R.drawable.ic_praise2 : R.drawable.ic_praise);
                // read obj.hasZan ? @color/colorAccent : @color/subtitleTextColorLight
                objHasZanBooleanPraiseTvColorColorAccentPraiseTvColorSubtitleTextColorLight = ViewDataBinding.getColorFromResource(praiseTv, objHasZan ? R.color.colorAccent : R.color.subtitleTextColorLight);
            if ((dirtyFlags & 0xcL) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null realname leaves the length at 0, so null and empty names are both treated
                // as missing.
                if (objRealname != null) {
                    // read obj.realname.length()
                    realnameLength = objRealname.length();
                }


                // read "".equals(obj.quotecontent) ? View.GONE : View.VISIBLE
                objQuotecontentIsEmptyVIEWGONEVISIBLE = ((isEmpty) ? (View.GONE) : (View.VISIBLE));
                // read obj.realname.length() == 0
                realnameIsEmpty = realnameLength == 0;
            // Bit 0x80 is set in the local copy only when the name is missing, and gates building
            // the fallback name below.
            if ((dirtyFlags & 0xcL) != 0) {
                if(realnameIsEmpty)    {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String stringBinding = null;
        // The fallback name is new followed by the user id: a missing name with userid 42 gives
        // new42, and a null comment gives new0.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ("new") + (obj.userid)
                stringBinding = ("new") + ((obj != null) ? (obj.getUserid()) : (0));
        }
        // Uses the fallback when the name is missing, otherwise the realname itself.
        if ((dirtyFlags & 0xcL) != 0) {

                // read obj.realname is empty ? stringBinding : obj.realname
                objRealnameBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = ((realnameIsEmpty) ? (stringBinding) : (objRealname));
        }
        // Writes all the item's views in one pass from the values computed above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, objAdddate);
            // The face string is handed to loadCircleImage to fill the photo view.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, objFacestr);
            // hasZan true shows ic_praise2 with colorAccent, false shows ic_praise with
            // subtitleTextColorLight; both were resolved from praiseTv's resources above.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.praiseTv, objHasZanBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise);
            this.praiseTv.setTextColor(objHasZanBooleanPraiseTvColorColorAccentPraiseTvColorSubtitleTextColorLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseTv, objScore);
            // A quotecontent equal to the empty string hides the quote view; a null quotecontent
            // is not equal to it, so the view stays VISIBLE with no text.
            this.quoteContentTv.setVisibility(objQuotecontentIsEmptyVIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteContentTv, objQuotecontent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objRealnameBooleanPraiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise);
        }
        // Listeners are attached only on a full refresh and stay attached afterwards, because each
        // reads the current fields when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.photo.setOnClickListener(mCallback181);
            this.praiseTv.setOnClickListener(mCallback182);
            this.reply.setOnClickListener(mCallback183);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener;
        // obj
        com.obvevio.x5.bean.Comment obj;
        // position
        java.lang.Integer position;



        // Fields are copied to locals when the tap arrives, so the listener sees the latest
        // comment and position rather than those of the last rebind.
        switch(sourceId) {
            case 3: {
                // onItemClickListener
                onItemClickListener = mOnItemClickListener;
                // obj
                obj = mObj;
                // position
                position = mPosition;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                // A tap before any listener is set is ignored; a null position or comment is
                // passed through as it is.
                if (onItemClickListenerJavaLangObjectNull) {




                    // The view id tells the listener which control was tapped, here the reply
                    // icon.
                    onItemClickListener.onItemClick(R.id.reply, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener
                onItemClickListener = mOnItemClickListener;
                // obj
                obj = mObj;
                // position
                position = mPosition;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // Reports a tap on the praise count view.
                    onItemClickListener.onItemClick(R.id.praiseTv, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener
                onItemClickListener = mOnItemClickListener;
                // obj
                obj = mObj;
                // position
                position = mPosition;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // Reports a tap on the photo view.
                    onItemClickListener.onItemClick(R.id.photo, position, obj);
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
