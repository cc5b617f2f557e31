/*
 * Binds one motor-video list row: it shows title, intro, date, comment count, praise count with
 * its like tint, a hits line and a rounded cover image from a MotorVideo, and reports taps on the
 * row, share, comment and praise. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings consumes the bits, reads the obj fields once and writes the views. The cover
 * image comes from PhotoUrl, and the code falls back to Photourl only when PhotoUrl is null, using
 * two extra dirty bits during binding. Four click callbacks share _internalCallbackOnClick and
 * read the current fields at tap time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemMotorVideoBindingImpl extends ItemMotorVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line lacks a binding tag, so its id maps to slot 9, after the tagged
        // views 0 to 8.
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    /**
     * Bits 0x1 to 0x8 mean position, listener, obj and full invalidate. Bits 0x10 and 0x20 are set
     * only inside executeBindings to choose the image source.
     */
    private long mDirtyFlags = -1L;

    public ItemMotorVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the nine tagged views plus the id-mapped line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMotorVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags left on the views after mapBindings has used them to locate
        // those views.
        this.comment.setTag(null);
        this.dateTv.setTag(null);
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new OnClickListener(this, 2);
        mCallback261 = new OnClickListener(this, 4);
        mCallback258 = new OnClickListener(this, 1);
        mCallback260 = new OnClickListener(this, 3);
        // Schedules the first full bind, which both fills the views and attaches the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it, which is enough because 0xc covers it and
                // makes executeBindings refresh every view and listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning data changed after the last executeBindings.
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
        // Routes the numeric variable ids to the typed setters, and returns false for ids this
        // layout does not declare.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is not displayed, so this bit triggers no view writes. Clicks read the new
            // position directly.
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
    public void setObj(@Nullable com.obvevio.x5.bean.MotorVideo Obj) {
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
            // Takes and resets the flags under the lock, so changes made during this pass cause
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoUrl = null;
        com.obvevio.x5.bean.MotorVideo obj = mObj;
        boolean hasZan = false;
        boolean photoUrlNotNull = false;
        java.lang.String objPlcount = null;
        java.lang.String plCount = null;
        java.lang.String imageUrl = null;
        java.lang.String objTitle = null;
        int objDianzan = 0;
        java.lang.String dianzanText = null;
        java.lang.String objMoviecontent = null;
        java.lang.String objAdddate = null;
        int objHits = 0;
        java.lang.String hitsText = null;

        // Runs only when obj changed or everything was invalidated. Changing only position or the
        // listener skips these reads.
        if ((dirtyFlags & 0xcL) != 0) {

                if (obj != null) {
                    // read obj.PhotoUrl
                    photoUrl = obj.getPhotoUrl();
                    // read obj.moviecontent
                    objMoviecontent = obj.getMoviecontent();
                    // read obj.plcount
                    objPlcount = obj.getPlcount();
                        // read obj.dianzan
                        objDianzan = obj.getDianzan();
                    // The like state drives the praise tint below, separately from the count text.
                    hasZan = obj.getHasZan();
                        // read obj.hits
                        objHits = obj.getHits();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
                // Decides the image source. A non-null PhotoUrl sets bit 0x20, and a null one sets
                // 0x10, which asks for the Photourl fallback.
                photoUrlNotNull = (photoUrl) != (null);
            // Repeats the 0xc test already true here, so the branch choice is recorded in the
            // local flags only.
            if((dirtyFlags & 0xcL) != 0) {
                if(photoUrlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read "" + plcount
                plCount = ("") + (objPlcount);
                // read "" + dianzan
                dianzanText = ("") + (objDianzan);
                // read @string/timeline_hits_dianzan2 with hits
                hitsText = mboundView4.getResources().getString(R.string.timeline_hits_dianzan2, java.lang.Integer.valueOf(objHits));
        }

        // obj.Photourl is only needed when obj.PhotoUrl is null
        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when PhotoUrl was null. If obj itself is null, imageUrl stays null.
                if (obj != null) {
                    // read obj.Photourl
                    imageUrl = obj.getPhotourl();
                }
        }
        // PhotoUrl wins whenever it is non-null and overwrites nothing, since the fallback was
        // skipped. If neither bit 0x4 nor 0x8 is set, imageUrl is cleared, but the views are not
        // written in that case anyway.
        if ((dirtyFlags & 0xcL) != 0) {

                if (photoUrlNotNull) {
                        imageUrl = photoUrl;
                }
        }
        else {
                imageUrl = null;
        }
        // Writes the text, tint and image together. For example, plcount "12" gives "12" and
        // dianzan 5 gives "5". A null plcount shows as the text null, because it is concatenated
        // with "".
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, plCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, objAdddate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, objMoviecontent);
            // The hits count is formatted through a string resource with one integer argument,
            // using 0 when obj is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hitsText);
            // The tint is set before the praise text, and both writes target the same view.
            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praise, hasZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, dianzanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        // Listeners are attached only on a full invalidate. They need no refresh later because
        // they look up obj, position and the listener at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback260);
            this.mboundView0.setOnClickListener(mCallback258);
            this.praise.setOnClickListener(mCallback261);
            this.share.setOnClickListener(mCallback259);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, then calls the listener only if it is
        // non-null. The cases differ only in the view id they report.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorVideo obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                // read onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // -1 reports a tap on the row itself rather than on a child view.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorVideo obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                // read onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Reports the share view's id so the listener can tell which control was
                    // tapped.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.share, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorVideo obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                // read onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Reports the comment view's id.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.comment, position, obj);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.MotorVideo obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer position = mPosition;

                // read onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Reports the praise view's id. Any like state change is left to the listener,
                    // since this code only refreshes the tint when obj is rebound.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.praise, position, obj);
                }
                break;
            }
        }
    }
}
