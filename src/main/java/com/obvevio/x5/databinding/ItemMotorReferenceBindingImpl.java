/*
 * Binds one motor-review list row: it fills avatar, name, date, like and dislike text, reason,
 * content, a star rating and a praise count from a MotorReference, and reports taps on the row or
 * the avatar. Setters store a variable, set a dirty bit and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the views. Click
 * listeners are attached once and read the current obj, position and listener only when a tap
 * arrives, so they always report the latest values.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click callbacks return through
 * _internalCallbackOnClick with their own source id.
 */
public class ItemMotorReferenceBindingImpl extends ItemMotorReferenceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by id rather than by binding tag, placing them at slots 10 to 14 of
     * the bindings array, after the tagged views at 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreLayout, 10);
        sViewsWithIds.put(R.id.likeLabelTv, 11);
        sViewsWithIds.put(R.id.dislikeLabelTv, 12);
        sViewsWithIds.put(R.id.reasonLabelTv, 13);
        sViewsWithIds.put(R.id.contentLabelTv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    /**
     * Dirty bits: 0x1 position, 0x2 listener, 0x4 obj, 0x8 full invalidate. It starts as all ones,
     * and the constructor then narrows it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMotorReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover the tagged views 0 to 9 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMotorReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.contentTv.setTag(null);
        this.dislikeTv.setTag(null);
        this.likeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.photo.setTag(null);
        this.praise.setTag(null);
        this.reasonTv.setTag(null);
        this.timeTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        // Source id 1 is for the whole row and 2 is for the avatar. _internalCallbackOnClick
        // switches on these numbers.
        mCallback197 = new OnClickListener(this, 2);
        // Forces a first bind, which fills the text and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in. That bit alone makes executeBindings refill
                // every view, because 0xc includes it, and reattach the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 20 = position, 31 = onItemClickListener, 44 = obj
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to typed setters. An unknown id returns false, and a value
        // of the wrong type fails its cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorReference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only marks position dirty. No view shows position, so executeBindings updates
            // nothing for it, and the click handlers read the new value directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 20 changed, before the rebind is
        // scheduled.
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
    public void setObj(@Nullable com.obvevio.x5.bean.MotorReference Obj) {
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
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int score = 0;
        java.lang.String XZcont = null;
        java.lang.String TFTcont = null;
        java.lang.String adddata = null;
        com.obvevio.x5.bean.MotorReference obj = mObj;
        java.lang.String support = null;
        java.lang.Integer position = mPosition;
        java.lang.String fFTcont = null;
        java.lang.String userFace = null;
        java.lang.String userName = null;
        java.lang.String content = null;

        // 0xc is obj (0x4) or full invalidate (0x8). Changes to position or the listener alone
        // skip all view updates.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null obj every string stays null and score stays 0, so the views are
                // cleared and the rating shows 0.
                if (obj != null) {
                    // read obj.XZcont
                    XZcont = obj.getXZcont();
                    // read obj.TFTcont
                    TFTcont = obj.getTFTcont();
                    // read obj.adddata
                    adddata = obj.getAdddata();
                    // read obj.support
                    support = obj.getSupport();
                    // read obj.FFTcont
                    fFTcont = obj.getFFTcont();
                    // read obj.UserFace
                    userFace = obj.getUserFace();
                    // read obj.userName
                    userName = obj.getUserName();
                    // read obj.Content
                    content = obj.getContent();
                        // read obj.score
                        score = obj.getScore();
                }

                // read obj.score / 2
                score = (score) / (2);
        }
        // The rating is the score integer-divided by 2. For example, a score of 7 gives 3, and a
        // score of 9 gives 4 stars.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dislikeTv, fFTcont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTv, TFTcont);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, score);
            // Loads the user's face image into the photo view through a helper that takes the view
            // and the image string.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, userFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, support);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, XZcont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, adddata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userName);
        }
        // Listeners are set only on a full invalidate. They read the fields at tap time, so later
        // setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback196);
            this.photo.setOnClickListener(mCallback197);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorReference obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                // A tap with no listener set is ignored.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // -1 as the view id tells the listener that the whole row was tapped, not a
                    // child view.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorReference obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Passes the photo view's id so the listener can tell an avatar tap from a row
                    // tap.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.photo, position, obj);
                }
                break;
            }
        }
    }
}
