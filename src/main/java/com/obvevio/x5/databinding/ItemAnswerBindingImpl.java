/*
 * Implements the item_answer binding by recording which inputs changed in a bit mask and applying
 * them later in executeBindings. Each setter stores its value, sets its bit, notifies property
 * observers and requests a rebind. executeBindings takes and clears the mask under a lock. It
 * rewrites the three texts and the circular photo only when obj changed or a full refresh is
 * pending, and attaches the click listener only on a full refresh. A photo click comes back
 * through _internalCallbackOnClick, which hands the current position and obj to the item-click
 * listener if one is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the click listener created below can route photo
 * clicks back into this binding.
 */
public class ItemAnswerBindingImpl extends ItemAnswerBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once per binding with source id 1, then attached to the photo during the first full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapped: index 0 is the root ConstraintLayout, and indexes 1 to
        // 4 are photo, username, date and content, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings both fills the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is assigned rather than OR-ed in because 0x8
                // alone already passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use to update it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 20, 31 and 44 are the variable ids for position, onItemClickListener and obj. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // position
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // onItemClickListener
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        // obj
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 marks position. No view depends on it, so executeBindings writes nothing for it;
        // the value is read only when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Bit 0x2 marks the listener. Like position, it is read only at click time, so this bit
        // alone triggers no view update.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Answer Obj) {
        // Bit 0x4 marks obj. Together with 0x8 it forms the 0xc mask that drives the text and
        // image updates.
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
        // The mask is copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String hdcontentObjHdcontent = null;
        java.lang.String hduserfaceObjHduserface = null;
        java.lang.String hdrealnameObjHdrealname = null;
        com.obvevio.x5.bean.Answer obj = mObj;
        java.lang.String hdadddateObjHdadddate = null;

        // Example: after invalidateAll and then setObj, the mask is 0x8 | 0x4 = 0xc, so both
        // blocks below run. After only setPosition it is 0x1, 0x1 & 0xc = 0, and no view is
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null obj leaves all four strings null, so the texts receive null and
                // loadCircleImage gets a null address.
                if (obj != null) {
                    // read obj.hduserface
                    hduserfaceObjHduserface = obj.getHduserface();
                    // read obj.hdcontent
                    hdcontentObjHdcontent = obj.getHdcontent();
                    // read obj.hdrealname
                    hdrealnameObjHdrealname = obj.getHdrealname();
                    // read obj.hdadddate
                    hdadddateObjHdadddate = obj.getHdadddate();
                }
        }
        // Uses the same 0xc test as the read above, so the views are written only when fresh
        // values were just read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, hdcontentObjHdcontent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, hdadddateObjHdadddate);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, hduserfaceObjHduserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, hdrealnameObjHdrealname);
        }
        // Runs only on a full refresh: mCallback1 never changes, so it needs attaching just once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.photo.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Answer obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // Without a listener the click is ignored. The fields were copied into locals first, so a
        // setter running meanwhile cannot swap them partway through the call.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {








            // Passes R.id.photo as the first argument so the listener can tell which view was
            // tapped; position may be null if it was never set.
            onItemClickListener.onItemClick(com.obvevio.x5.R.id.photo, position, obj);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
