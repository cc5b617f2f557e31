/*
 * Binds a Video to a tile made of a root FrameLayout, an ImageView for the rounded photo and a
 * TextView for the title. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and refreshes the
 * image and title only when obj changed or after a full invalidation. Clicks on the root run
 * _internalCallbackOnClick, which reads the current listener, position and Video and passes -1
 * with them when a listener is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemTimelineVideoItemBindingImpl extends ItemTimelineVideoItemBinding implements  OnClickListener.Listener {

    /**
     * Both are null: no included layouts and no extra id-only views, so mapBindings collects only
     * the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * One instance is made in the constructor and attached to the root on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public ItemTimelineVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 3, mapBindings fills a three-slot array: index 0 is the FrameLayout
        // root, index 1 the ImageView and index 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimelineVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new OnClickListener(this, 1);
        // The initial full invalidation makes the first pass load the image, set the title (both
        // null if obj is unset) and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x8, which is in every mask executeBindings
                // tests, so everything rebinds.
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
        // Ids 31, 44 and 20 select the three setters. Any other id returns false so the caller can
        // tell this layout does not use it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Video) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // OR-ing lets several setters called before one pass accumulate their bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Video Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Reading and zeroing under the same lock means a setter running after this sets its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Video obj = mObj;
        java.lang.Integer position = mPosition;
        java.lang.String photoUrl = null;
        java.lang.String objTitle = null;

        // 0xa covers obj (0x2) and full invalidation (0x8). For example, setPosition alone leaves
        // 0x4, and 0x4 & 0xa = 0, so the image and title are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Video, both photoUrl and objTitle stay null, and the image loader
                // and the title view still receive those nulls.
                if (obj != null) {
                    // read obj.photourl
                    photoUrl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, photoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on full invalidation since the callback instance is fixed.
            this.mboundView0.setOnClickListener(mCallback202);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time, so the listener and position need not have been applied
        // by a rebind first.
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Video obj = mObj;
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);



        if (onItemClickListenerJavaLangObjectNull) {




            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
