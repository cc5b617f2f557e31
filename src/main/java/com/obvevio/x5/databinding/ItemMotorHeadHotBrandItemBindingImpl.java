/*
 * Renders a Brand into a row: its title goes into brandNameTv and its photo URL into image through
 * UtilsKt.loadSquareImage. Taps on the row are forwarded to the OnItemClick listener with the
 * stored position and Brand. Each setter records its own bit in mDirtyFlags (listener 0x1, obj
 * 0x2, position 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings redraws
 * the text and image only when the obj bit or the full-invalidation bit is set, and attaches the
 * click listener only on full invalidation, because the handler reads the current listener,
 * position and Brand when the tap arrives.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMotorHeadHotBrandItemBindingImpl extends ItemMotorHeadHotBrandItemBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three slots come from views the layout tags for
        // binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback253;

    public ItemMotorHeadHotBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the image and 2 is the brand name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMotorHeadHotBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.brandNameTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // 0x8 is the full-invalidation bit, so the first pass sets the text, the image and the row
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 31, 44 and 20 map to the listener, obj and position, matching the ids each setter
        // passes to notifyPropertyChanged. Any other id returns false.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Brand) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // executeBindings acts on nothing for this bit alone, because the handler reads
            // mOnItemClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Brand Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position bit alone causes no redraw; the new value is used at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Brand obj = mObj;
        java.lang.Integer position = mPosition;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;

        // 0xa is 0x2 | 0x8. For example, setObj leaves flags 0x2, and 0x2 & 0xa = 0x2, so the
        // title and URL are read again. setPosition alone leaves 0x4, and 0x4 & 0xa = 0, so they
        // are not.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Brand, both values stay null and are passed to setText and
                // loadSquareImage as null.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        // Same mask as the block above, so the views are updated in exactly the cases where the
        // values were read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, objTitle);
            com.obvevio.x5.utils.UtilsKt.loadSquareImage(this.image, objPhotourl);
        }
        // Attached only on full invalidation, because the wrapper object never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback253);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Brand obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // The values were copied into locals above, so the call sees one consistent set. With no
        // listener set, a tap does nothing.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            // The first argument is always -1. position is null if setPosition was never called.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
