/*
 * Binds a Timeline entry to an ad row: a root LinearLayout that takes clicks and an ImageView that
 * shows the entry's photo with rounded corners. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Only obj and the full-invalidation bit
 * affect views. The listener and position are read at click time by _internalCallbackOnClick,
 * which passes -1, the position and the entry to the item-click listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemTimelineAdBindingImpl extends ItemTimelineAdBinding implements  OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so mapBindings
     * collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached during the first full rebind, so the same
     * instance always serves the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemTimelineAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 2, mapBindings fills a two-slot array: index 0 is the root LinearLayout
        // and index 1 is the ImageView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimelineAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        // Ending with invalidateAll makes the first pass run every branch, so the image loads
        // (with a null URL if obj is still unset) and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x8 alone; 0x8 is
                // in every mask executeBindings checks, so all bindings rerun anyway.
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
        // Ids 31, 44 and 20 route to the three setters. Any other id returns false so the caller
        // knows the variable is not used by this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Timeline) variable);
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
            // OR-ing keeps bits from earlier setters, so several setters called before one rebind
            // all take effect in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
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
            // Snapshot and clear happen in one lock, so a setter that runs after this point sets
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String photoUrl = null;
        com.obvevio.x5.bean.Timeline obj = mObj;
        java.lang.Integer position = mPosition;

        // 0xa is 0x2 | 0x8, meaning obj changed or a full invalidation happened. For example,
        // setObj gives 0x2 & 0xa = 0x2 and the image reloads, while setPosition alone gives 0x4 &
        // 0xa = 0 and no view work is done.
        if ((dirtyFlags & 0xaL) != 0) {



                if (obj != null) {
                    // read obj.photourl
                    photoUrl = obj.getPhotourl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When obj is null, photoUrl stays null and is still passed to the loader.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, photoUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full invalidation because the callback instance never changes.
            this.mboundView0.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so a listener or position set after the last rebind
        // is still used.
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Timeline obj = mObj;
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
